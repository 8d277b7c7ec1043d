/*
 * Keeps a card with two text views in step with an ItemMajorSearchModel. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and updates only the views those bits call for. The
 * first text view shows the model's text. The second shows the describe text in parentheses and is
 * hidden when that text is empty. The card's PositionClickListener is built with this object as
 * its callback, and _internalCallbackOnClick passes each click to the model's clickItem.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elvador.searchtool.BR;

@SuppressWarnings("unchecked")
public class ItemMajorSearchBindingImpl extends ItemMajorSearchBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    /**
     * Both stay null: the layout has no included layouts and no extra views captured by id, so
     * mapBindings works only from the bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ItemMajorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card at index 0 and the two text views at 1 and 2, matching the casts
        // in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMajorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.ui.listener.PositionClickListener(this, 1);
        // The mDirtyFlags initializer has already run by this point, so this call replaces its
        // all-ones start value with 0x2; the model bit is added only when setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 is set; the next executeBindings then
                // attaches the click listener and, because the mask 0x3 includes 0x2, also
                // refreshes both texts from the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching the model.
        if (BR.model == variableId) {
            setModel((com.elvador.searchtool.viewmodel.ItemMajorSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvador.searchtool.viewmodel.ItemMajorSearchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; OR keeps any pending 0x2 from invalidateAll, so a model
            // set before the first pass still gets the listener attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not read, because the card's listener (id 1) is the only one this class builds.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvador.searchtool.viewmodel.ItemMajorSearchModel model = mModel;



        // mModel is read once into a local, so a setModel(null) on another thread between the
        // check and the call cannot cause a null dereference; with no model the click is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.clickItem(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change marked while the views
        // below are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        com.elvador.searchtool.viewmodel.ItemMajorSearchModel model = mModel;
        java.lang.String modelDescribe = null;
        boolean modelDescribeEmpty = false;
        java.lang.String openParenModelDescribe = null;
        java.lang.String modelDescribeInParens = null;
        boolean modelDescribeNotEmpty = false;

        // For either bit in 0x3 both strings are recomputed; a null model leaves them null.
        // Example: describe "abc" gives "(abc)" and the view is VISIBLE, while a null describe
        // gives "(null)" but TextUtils.isEmpty(null) is true, so the view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.describe
                    modelDescribe = model.getDescribe();
                }


                // read TextUtils.isEmpty(model.describe)
                modelDescribeEmpty = android.text.TextUtils.isEmpty(modelDescribe);
                // read ("(") + (model.describe)
                openParenModelDescribe = ("(") + (modelDescribe);
                // read !TextUtils.isEmpty(model.describe)
                modelDescribeNotEmpty = !modelDescribeEmpty;
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelDescribeNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read (("(") + (model.describe)) + (")")
                modelDescribeInParens = (openParenModelDescribe) + (")");
        }

        // Only a full invalidate (bit 0x2) reattaches the listener; a model change alone leaves
        // the existing one in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts and the visibility are rewritten together whenever either bit in 0x3 is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDescribeInParens);
            this.mboundView2.setVisibility(modelDescribeNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(model.describe) ? View.GONE
        flag 3 (0x8L): !TextUtils.isEmpty(model.describe) ? View.VISIBLE
    flag mapping end*/
}
