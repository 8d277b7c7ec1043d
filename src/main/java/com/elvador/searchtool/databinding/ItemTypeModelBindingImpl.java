/*
 * Shows one SearchEngine as a selectable chip: mboundView1 shows its typeName, and the select
 * ObservableBoolean switches the text color and the background shape of mboundView0. Besides
 * setModel and invalidateAll, a change of Model.select also dirties the binding through the
 * observable slot that executeBindings registers. This lets the chip restyle without a new model
 * being set. executeBindings recomputes only the parts that the pending bits reach.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.engine.SearchEngine;
import com.elvador.searchtool.R;
import com.elvador.searchtool.BR;

public class ItemTypeModelBindingImpl extends ItemTypeModelBinding {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // dirty flag
    public  long mDirtyFlags = -1;
    public ItemTypeModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTypeModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, id 0, is reserved for watching Model.select.
        super(bindingComponent, root, 1
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((SearchEngine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SearchEngine Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning true reports that the change dirtied
        // this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelect(androidx.databinding.ObservableBoolean ModelSelect, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the select bit is set, so the next pass redraws the color and
                    // background but leaves the name text as it is.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelectGet = false;
        SearchEngine Model = mModel;
        int colorMboundView1 = 0;
        java.lang.Object drawableTypeSelectShapeDrawableTypeNormalShape = null;
        int typeShapeRes = 0;
        java.lang.String modelGetTypeName = null;
        androidx.databinding.ObservableBoolean modelSelect = null;

        // Any of the three bits requires the select state; 0x2 or 0x4 also requires the name.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                        if (Model != null) {
                            // read Model.typeName
                            modelGetTypeName = Model.getTypeName();
                        }
                }
                if (Model != null) {
                    // read Model.select
                    modelSelect = Model.select;
                }
                // Slot 0 is re-pointed on every pass so it follows the current model's select.
                // With no model the value is null and the chip takes the unselected look.
                updateRegistration(0, modelSelect);


                if (modelSelect != null) {
                    // read Model.select.get()
                    modelSelectGet = modelSelect.get();
                }
            // Bits 0x10/0x8 and 0x40/0x20 record the select branch, in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read Model.select.get() ? selected text color : normal text color
                colorMboundView1 = ((modelSelectGet) ? (getColorFromResource(mboundView1, R.color.colorAccentWhite)) : (getColorFromResource(mboundView1, R.color.theme_start_color)));
                // read Model.select.get() ? selected shape : normal shape
                typeShapeRes = ((modelSelectGet) ? (R.drawable.shape_type_select) : (R.drawable.shape_type_unselect));

                    // Example: select true gives colorAccentWhite text on shape_type_select, and
                    // false gives theme_start_color text on shape_type_unselect. The drawable is
                    // loaded afresh from resources on every pass.
                    drawableTypeSelectShapeDrawableTypeNormalShape = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), typeShapeRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, (android.graphics.drawable.Drawable) drawableTypeSelectShapeDrawableTypeNormalShape);
                this.mboundView1.setTextColor(colorMboundView1);
        }
        // The name is set only for 0x2 or 0x4, so a select toggle alone (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetTypeName);
        }
    }

}
