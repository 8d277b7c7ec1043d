/*
 * Binds an ItemGengInfoModel to a nine-view card: a title, a rotating image, a RelativeLayout
 * shown only when unfolded, a progress bar or content text depending on whether the content is
 * empty, and a source row. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads only the model values
 * whose bits are set, and pushes them to the views. The model's unfold ObservableBoolean and
 * content ObservableField are watched through registration slots 0 and 1, so changes inside them
 * rebind without a new setModel call. Clicks on three views reach the model through
 * _internalCallbackOnClick.
 */
package com.elvador.searchtool.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvador.searchtool.viewmodel.ItemGengInfoModel;

import app.ui.listener.PositionClickListener;
import com.elvador.searchtool.BR;

/**
 * Implements ClickCallback so it can be handed to each PositionClickListener as the object that
 * receives clicks.
 */
public class ItemGengInfoBindingImpl extends ItemGengInfoBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings gets no included layouts and no id-mapped views; all nine
     * slots are filled from the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.ProgressBar mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemGengInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine binding slots, indexes 0 to 8, which the other constructor casts to the view fields
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemGengInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model's unfold ObservableBoolean and 1 for its content
        // ObservableField, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2

        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared once it has been taken from bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Leaves a full rebind pending, so the first executeBindings sets every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xf, 0xd, 0xe, 0xc and 0x8),
                // so the next pass refreshes every view and is the only case that attaches the
                // click listeners.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.model is accepted. Any other id returns false, so the caller knows the
            // value was not taken.
            if (BR.model == variableId) {
                setModel((com.elvador.searchtool.viewmodel.ItemGengInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvador.searchtool.viewmodel.ItemGengInfoModel Model) {
        // The model is stored before the flag is raised so the rebind reads the new one. 0x4 lies
        // in 0xf, 0xd, 0xe and 0xc, so all model-driven views refresh, but not in 0x8, so the
        // listeners stay as they are.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is unfold and 1 is content. A
        // true result tells the caller that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUnfold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUnfold(androidx.databinding.ObservableBoolean ModelUnfold, int fieldId) {
        // Only a whole-value change (field id 0) counts. 0x1 then refreshes the unfold views (mask
        // 0xd) and the source row (mask 0xf) but not the content or title views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        // 0x2 reaches the content views (mask 0xe) and the source row, but not the image or the
        // title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag raised while views are being set
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemGengInfoModel model = mModel;
        boolean modelUnfoldValue = false;
        int modelUnfoldRotation = 0;
        ObservableField<String> ModelContent = null;
        boolean modelContentNotEmpty = false;
        String modelTitle = null;
        int modelUnfoldVisibility = 0;
        int modelContentEmptyVisibility = 0;
        int modelContentNotEmptyVisibility = 0;
        String modelSourceText = null;
        String modelContentValue = null;

        // Any dirty bit enters this block. With a null model every value keeps its default, so the
        // image is rotated 90, mboundView4 is GONE and the source row is GONE.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean ModelUnfold = null;
            if (model != null) {
                // read Model.unfold
                ModelUnfold = model.getUnfold();
            }
            // Moves slot 0's listener to the current unfold observable, so later changes to it
            // reach onFieldChange.
            updateRegistration(0, ModelUnfold);
            if (ModelUnfold != null) {
                // read Model.unfold.get()
                modelUnfoldValue = ModelUnfold.get();
            }
            // Bits from 0x10 upward are set only on this local copy, never on mDirtyFlags, and
            // record which branch was taken.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelUnfoldValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x200 marks the unfolded case; the block after this one tests it to read the content
            // again.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelUnfoldValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Example: when unfold is true the rotation is 270 and mboundView4 is VISIBLE;
                // when it is false the rotation is 90 and mboundView4 is GONE.
                modelUnfoldRotation = modelUnfoldValue ? 270 : 90;
                modelUnfoldVisibility = modelUnfoldValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read Model.content
                    ModelContent = model.getContent();
                }
                // Slot 1 is pointed at the current content observable, so later set() calls raise
                // 0x2.
                updateRegistration(1, ModelContent);
                if (ModelContent != null) {
                    modelContentValue = ModelContent.get();
                }
                // read android.text.TextUtils.isEmpty(ModelContent.get())
                boolean modelContentEmpty = TextUtils.isEmpty(modelContentValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelContentEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing content observable and
                // an empty string both show the progress bar and hide the text.
                modelContentEmptyVisibility = modelContentEmpty ? View.VISIBLE : View.GONE;
                modelContentNotEmpty = !modelContentEmpty;
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelContentNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                modelContentNotEmptyVisibility = modelContentNotEmpty ? View.VISIBLE : View.GONE;
            }
            // Title and source text are plain getter values with no registration, so only a new
            // model (0x4) or invalidateAll (0x8) refreshes them.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                // read Model.title
                modelTitle = model.getTitle();
                // read Model.sourceText
                modelSourceText = model.getSourceText();
            }
        }
        // when unfolded, the content is read again for the source row visibility
        if ((dirtyFlags & 0x200L) != 0) {
            // This read is needed when only unfold changed (dirty 0x1). The 0xe block was skipped
            // in that case, leaving modelContentNotEmpty false. Example: unfolding with content
            // "abc" sets it to true here, so the source row becomes VISIBLE.
            if (model != null) {
                ModelContent = model.getContent();
            }
            updateRegistration(1, ModelContent);
            if (ModelContent != null) {
                modelContentValue = ModelContent.get();
            }
            boolean contentEmpty = TextUtils.isEmpty(modelContentValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if (contentEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            modelContentNotEmpty = !contentEmpty;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= modelContentNotEmpty ? 0x2000L : 0x1000L;
            }
        }
        int sourceVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // The source row shows only when the card is unfolded and the content is non-empty; a
            // folded card always gives GONE.
            boolean showSource = modelUnfoldValue ? modelContentNotEmpty : false;
            dirtyFlags |= showSource ? 0x80L : 0x40L;
            sourceVisibility = showSource ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are fixed objects, so they are set only on a full invalidation.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView8, modelSourceText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.mboundView3.setRotation(modelUnfoldRotation);
            }
            this.mboundView4.setVisibility(modelUnfoldVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only one of mboundView5 and mboundView6 is visible at a time: the progress bar while
            // the content is empty, the text once it is not.
            this.mboundView5.setVisibility(modelContentEmptyVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, modelContentValue);
            this.mboundView6.setVisibility(modelContentNotEmptyVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView7.setVisibility(sourceVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 3 (mboundView4 and mboundView7) both call clickSource, and id 1 (mboundView1)
        // calls clickItem. If no model is set, the click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.elvador.searchtool.viewmodel.ItemGengInfoModel mModel = this.mModel;
                if (mModel != null) {
                    // Model.clickSource(callbackArg_0)
                    mModel.clickSource(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.elvador.searchtool.viewmodel.ItemGengInfoModel mModel = this.mModel;
                if (mModel != null) {
                    // Model.clickSource(callbackArg_0)
                    mModel.clickSource(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.elvador.searchtool.viewmodel.ItemGengInfoModel mModel = this.mModel;
                if (mModel != null) {
                    // Model.clickItem(callbackArg_0)
                    mModel.clickItem(callbackArg_0);
                }
                break;
            }
        }
    }
}
