/*
 * Concrete settings screen binding: it maps the layout's eleven views into slots, hands the seven
 * rows, toolbar and ad container to the base class, and keeps both LinearLayouts itself.
 * mDirtyFlags has one bit per row (bits 0 to 6) plus bit 7 for a full refresh; invalidateAll sets
 * bit 7, and onFieldChange sets a row's bit when that row reports BR._all. executeBindings clears
 * the flags, writes the titles when bit 7 was set, then runs each row's bindings. Lifecycle owner,
 * invalidation and pending checks are passed to every row.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.BR;
import com.elvador.searchtool.R;

/**
 * Holds the seven setting rows as included layout_text_info bindings. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to them; the row titles are pushed
 * on a full refresh.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the inner LinearLayout holding the rows, 2 to 8 the
        // included rows, 9 the toolbar and 10 the ad container.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The seven rows live inside bound view 1 and take slots 2 to 8, in the same order as the
        // names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"layout_text_info", "layout_text_info", "layout_text_info", "layout_text_info", "layout_text_info", "layout_text_info", "layout_text_info"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_text_info, R.layout.layout_text_info, R.layout.layout_text_info, R.layout.layout_text_info, R.layout.layout_text_info, R.layout.layout_text_info, R.layout.layout_text_info});
        // Toolbar and ad container are found by id into slots 9 and 10 rather than through an
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.rlAd, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven slots from the root using sIncludes and sViewsWithIds
        // before the three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base class's alphabetical order, so the indices are scattered:
     * layoutFiletype is slot 4, layoutMainTab 2, layoutPrivate 6, layoutServe 5, layoutShare 7,
     * layoutSite 3, layoutVersion 8.
     */
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 equals the number of includes and the cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.elvador.searchtool.databinding.LayoutTextInfoBinding) bindings[4]
            , (com.elvador.searchtool.databinding.LayoutTextInfoBinding) bindings[2]
            , (com.elvador.searchtool.databinding.LayoutTextInfoBinding) bindings[6]
            , (com.elvador.searchtool.databinding.LayoutTextInfoBinding) bindings[5]
            , (com.elvador.searchtool.databinding.LayoutTextInfoBinding) bindings[7]
            , (com.elvador.searchtool.databinding.LayoutTextInfoBinding) bindings[3]
            , (com.elvador.searchtool.databinding.LayoutTextInfoBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout is kept as the parent of the includes; its tag is cleared like
        // the root's once mapping is done.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 7 alone, which makes the next executeBindings rewrite every title.
                mDirtyFlags = 0x80L;
        }
        // Each row is invalidated too, so it redoes its own bindings when executeBindingsOn
        // reaches it.
        layoutMainTab.invalidateAll();
        layoutSite.invalidateAll();
        layoutFiletype.invalidateAll();
        layoutServe.invalidateAll();
        layoutPrivate.invalidateAll();
        layoutShare.invalidateAll();
        layoutVersion.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags come first; then the rows are asked in order, and the first one with pending
        // work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMainTab.hasPendingBindings()) {
            return true;
        }
        if (layoutSite.hasPendingBindings()) {
            return true;
        }
        if (layoutFiletype.hasPendingBindings()) {
            return true;
        }
        if (layoutServe.hasPendingBindings()) {
            return true;
        }
        if (layoutPrivate.hasPendingBindings()) {
            return true;
        }
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        if (layoutVersion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every row so observable data inside them follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMainTab.setLifecycleOwner(lifecycleOwner);
        layoutSite.setLifecycleOwner(lifecycleOwner);
        layoutFiletype.setLifecycleOwner(lifecycleOwner);
        layoutServe.setLifecycleOwner(lifecycleOwner);
        layoutPrivate.setLifecycleOwner(lifecycleOwner);
        layoutShare.setLifecycleOwner(lifecycleOwner);
        layoutVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 follow the invalidation order (mainTab, site, filetype, serve,
        // private, share, version), which also fixes each row's flag bit; unknown ids fall through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMainTab((com.elvador.searchtool.databinding.LayoutTextInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSite((com.elvador.searchtool.databinding.LayoutTextInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFiletype((com.elvador.searchtool.databinding.LayoutTextInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutServe((com.elvador.searchtool.databinding.LayoutTextInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPrivate((com.elvador.searchtool.databinding.LayoutTextInfoBinding) object, fieldId);
            case 5 :
                return onChangeLayoutShare((com.elvador.searchtool.databinding.LayoutTextInfoBinding) object, fieldId);
            case 6 :
                return onChangeLayoutVersion((com.elvador.searchtool.databinding.LayoutTextInfoBinding) object, fieldId);
        }
        // False tells the caller that this change needs no rebind.
        return false;
    }
    private boolean onChangeLayoutMainTab(com.elvador.searchtool.databinding.LayoutTextInfoBinding LayoutMainTab, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the row; any other field id returns false and leaves the flags
            // unchanged.
            case BR._all: {
                synchronized(this) {
                        // Sets bit 0; executeBindings reads only bit 7, so row bits mainly keep
                        // hasPendingBindings true until the next pass clears them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSite(com.elvador.searchtool.databinding.LayoutTextInfoBinding LayoutSite, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: layoutSite reporting BR._all ORs in 0x2, so a flag word of 0x80
                        // becomes 0x82, and executeBindings clears both at once.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutFiletype(com.elvador.searchtool.databinding.LayoutTextInfoBinding LayoutFiletype, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutServe(com.elvador.searchtool.databinding.LayoutTextInfoBinding LayoutServe, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPrivate(com.elvador.searchtool.databinding.LayoutTextInfoBinding LayoutPrivate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutShare(com.elvador.searchtool.databinding.LayoutTextInfoBinding LayoutShare, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutVersion(com.elvador.searchtool.databinding.LayoutTextInfoBinding LayoutVersion, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 6 is the highest row bit; bit 7 is left for the full refresh.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change reported while bindings run sets
        // a fresh bit that stays recorded for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fixed row titles are pushed only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutMainTab.setTitle("功能布局");
            this.layoutSite.setTitle("自定义站点");
            this.layoutFiletype.setTitle("文件格式");
            this.layoutServe.setTitle("服务协议");
            this.layoutPrivate.setTitle("隐私策略");
            this.layoutShare.setTitle("分享应用");
            this.layoutVersion.setTitle("检查更新");
        }
        // The includes run after this binding has pushed their titles, so they apply them in the
        // same pass.
        executeBindingsOn(layoutMainTab);
        executeBindingsOn(layoutSite);
        executeBindingsOn(layoutFiletype);
        executeBindingsOn(layoutServe);
        executeBindingsOn(layoutPrivate);
        executeBindingsOn(layoutShare);
        // Every row is executed on each pass, whether or not its own bit was set.
        executeBindingsOn(layoutVersion);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMainTab
        flag 1 (0x2L): layoutSite
        flag 2 (0x4L): layoutFiletype
        flag 3 (0x8L): layoutServe
        flag 4 (0x10L): layoutPrivate
        flag 5 (0x20L): layoutShare
        flag 6 (0x40L): layoutVersion
        flag 7 (0x80L): null
    flag mapping end*/
}
