/*
 * Concrete binding for activity_geng_search that coordinates its own state with the included
 * LayoutEmptyBinding. The constructor maps a five-slot array: slot 0 is the root RelativeLayout,
 * slot 1 the included binding, and slots 2 to 4 the ids. Bit 0x1 of mDirtyFlags marks a change
 * reported by the child, and bit 0x2 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their call on to the child, so both bindings
 * stay in step.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.BR;
import com.elvador.searchtool.R;

public class ActivityGengSearchBindingImpl extends ActivityGengSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. Slot 0 lists one include named layout_empty, which is placed at
        // slot 1 and inflated from R.layout.layout_empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {com.elvador.searchtool.R.layout.layout_empty});
        // The ids take slots 2 to 4 because slot 1 is already taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityGengSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ActivityGengSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field: the child binding watched at local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.elvador.searchtool.databinding.LayoutEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2 and drops any earlier child bit; for
                // example, 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind covers the included views.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, so this returns false only
        // when both are clean.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is not watched and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.elvador.searchtool.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all marks this binding dirty; any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeLayoutEmpty(com.elvador.searchtool.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // ORs in 0x1 so that a pending full invalidation survives: 0x2 becomes
                        // 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first and then runs the child's pending bindings, so both
        // are up to date when this returns.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
