/*
 * Binds an ItemRumourInfoModel to a card that holds one text view: the text view shows the model's
 * text, and taps on the card go to the model's clickItem. setModel sets bit 0x1 and invalidateAll
 * sets bit 0x2 in mDirtyFlags. executeBindings takes and clears these bits under the lock,
 * attaches the click listener only for 0x2 and rewrites the text for either bit. The listener is a
 * PositionClickListener built with this object as its ClickCallback, and _internalCallbackOnClick
 * handles the click.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elvador.searchtool.BR;

@SuppressWarnings("unchecked")
public class ItemRumourInfoBindingImpl extends ItemRumourInfoBinding implements app.ui.listener.PositionClickListener.ClickCallback {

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
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ItemRumourInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemRumourInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new app.ui.listener.PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass both attaches the card
        // listener and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidate always ends with exactly bit 0x2
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvador.searchtool.viewmodel.ItemRumourInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvador.searchtool.viewmodel.ItemRumourInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set before the first pass does not skip attaching
            // the listener.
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
        com.elvador.searchtool.viewmodel.ItemRumourInfoModel model = mModel;



        // The model is read once into a local, so a setModel(null) on another thread cannot slip
        // in between the check and the call; with no model the tap is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.clickItem(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while the views are being
        // written are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        com.elvador.searchtool.viewmodel.ItemRumourInfoModel model = mModel;

        // With a null model modelText stays null, which clears the text view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
        }

        // Bit 0x2 comes only from invalidateAll, so the listener is set again after each full
        // invalidate but not for a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
