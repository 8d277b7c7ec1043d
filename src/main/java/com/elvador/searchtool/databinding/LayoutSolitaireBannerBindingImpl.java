/*
 * Fills a banner row from an AppPopularizeBean. setBean stores the bean, marks bit 0x1 and
 * requests a rebind. executeBindings then loads the bean's icon into the ImageView and puts its
 * app name and description into the two TextViews. Bit 0x2 is the full pass that invalidateAll
 * sets at construction. The bean is read but not observed, so changes made inside a bean that is
 * already set appear only after setBean or invalidateAll is called again.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.coroutine.ImageBindings;
import com.elvador.searchtool.BR;

public class LayoutSolitaireBannerBindingImpl extends LayoutSolitaireBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so the four views are found by their binding tags and placed in
        // slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public LayoutSolitaireBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSolitaireBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since the bean is a plain object with no observed slot.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled once even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the 0x3 mask in executeBindings includes bit
                // 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.bean; a value of another type fails at the cast.
        if (BR.bean == variableId) {
            setBean((com.elvador.searchtool.bean.AppPopularizeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elvador.searchtool.bean.AppPopularizeBean Bean) {
        // Only the reference is stored, so the bean's fields are read later, during the pass
        // itself.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags inside the lock, so a setBean call during this pass marks the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvador.searchtool.bean.AppPopularizeBean bean = mBean;
        java.lang.String beanIcon = null;
        java.lang.String beanDescribe = null;
        java.lang.String beanAppName = null;

        // Either bit triggers a refresh. Example: a null bean leaves all three strings null, so
        // both texts are set to null and loadImage receives a null icon.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.getIcon()
                    beanIcon = bean.getIcon();
                    // read bean.getDescribe()
                    beanDescribe = bean.getDescribe();
                    // read bean.getAppName()
                    beanAppName = bean.getAppName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the icon string along with fixed values for the remaining arguments.
            ImageBindings.loadImage(this.mboundView1, beanIcon, null, null, false, null, false, false, 0f);
            // App name goes to the first TextView and the description to the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDescribe);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
