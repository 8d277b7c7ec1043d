/*
 * Binds a settings screen whose rows are three included switch layouts and one included info
 * layout, driven by three boolean settings and a search-type number. Each boolean setter stores
 * its value, sets a dirty bit, notifies observers and asks for a rebind. executeBindings later
 * takes and clears those bits, recomputes titles, descriptions, colours and visibilities only for
 * the groups marked dirty, and pushes them into the included bindings and plain views. A full
 * invalidation also wires inverse listeners, so flipping a switch writes the new state back
 * through the same setters.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvador.searchtool.BR;
import com.elvador.searchtool.R;

import app.coroutine.ImageBindings;

public class ActivityLayoutFuncBindingImpl extends ActivityLayoutFuncBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are mapped: 0 to 5 hold tagged views, 6 to 9 the four included layouts, and
        // 10 and 11 the toolbar and settings button found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // All four layouts sit inside the view at slot 1 and fill slots 6, 7, 8 and 9 in that
        // order; slot 7 is the info layout passed to the parent as layoutSearchType.
        sIncludes.setIncludes(1, 
            new String[] {"layout_text_switch", "layout_text_info", "layout_text_switch", "layout_text_switch"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.layout_text_switch, R.layout.layout_text_info, R.layout.layout_text_switch, R.layout.layout_text_switch});
        // Views that carry an id but no binding expression are located by id and stored at the
        // given slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btSetting, 11);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    /**
     * Switch rows from slots 6, 8 and 9: row 11 follows the search-tab setting, row 12 the
     * scheme-app setting and row 13 the ticket-command setting.
     */
    @Nullable
    public final LayoutTextSwitchBinding mboundView11;
    @Nullable
    public final LayoutTextSwitchBinding mboundView12;
    @Nullable
    public final LayoutTextSwitchBinding mboundView13;
    /**
     * Last inverse listener attached to each switch row, passed to setBindingInverseListener as
     * the old one. 1230163506 belongs to row 11, 688919496 to row 12 and 2049350293 to row 13.
     */
    public InverseBindingListener mOldEventChecked1230163506;
    public InverseBindingListener mOldEventChecked2049350293;
    public InverseBindingListener mOldEventChecked688919496;
    // Writes the switch state back into the binding variable
    public ViewDataBinding.PropertyChangedInverseListener mboundView11checked = new ViewDataBinding.PropertyChangedInverseListener(4) {
        @Override
        public void onChange() {
            // Reads the switch from the included binding and routes it through the setter, so the
            // dirty bit, notification and rebind happen as for a direct call.
            boolean callbackArg_0 = mboundView11.getChecked();
            ActivityLayoutFuncBindingImpl binding = ActivityLayoutFuncBindingImpl.this;
            boolean isSearchMainTab = binding.mIsSearchMainTab;
            if (binding != null) {
                binding.setIsSearchMainTab(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for row 12, feeding setIsTicketSchemeApp.
     */
    public ViewDataBinding.PropertyChangedInverseListener mboundView12checked = new ViewDataBinding.PropertyChangedInverseListener(4) {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView12.getChecked();
            ActivityLayoutFuncBindingImpl binding = ActivityLayoutFuncBindingImpl.this;
            boolean isTicketSchemeApp = binding.mIsTicketSchemeApp;
            if (binding != null) {
                binding.setIsTicketSchemeApp(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for row 13, feeding setIsTicketCommand.
     */
    public ViewDataBinding.PropertyChangedInverseListener mboundView13checked = new ViewDataBinding.PropertyChangedInverseListener(4) {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView13.getChecked();
            ActivityLayoutFuncBindingImpl binding = ActivityLayoutFuncBindingImpl.this;
            boolean isTicketCommand = binding.mIsTicketCommand;
            if (binding != null) {
                binding.setIsTicketCommand(callbackArg_0);
            }
        }
    };
    /**
     * Bits: 0x1 info layout changed, 0x2 scheme-app, 0x4 search-tab, 0x10 ticket-command, 0x20
     * full invalidation. It starts with every bit set, and the constructor's invalidateAll
     * replaces that with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ActivityLayoutFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all twelve slots in the inflated tree, then hands the array to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the single one, id 0, is the info layout
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (LayoutTextInfoBinding) bindings[7]
            , (Toolbar) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutTextSwitchBinding) bindings[6];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutTextSwitchBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (LayoutTextSwitchBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full pass; until it runs, no row has text and no switch has a
        // write-back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 lies in every mask tested in executeBindings (0x22,
                // 0x24, 0x30, 0x20), so the next pass recomputes every row and rewires the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, so their own views refresh in the same pass.
        mboundView11.invalidateAll();
        layoutSearchType.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or any included one still has queued work; the checks stop at
            // the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchType.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null passed for a Boolean or Integer variable fails when it
        // is unboxed for the primitive setter.
        if (BR.isTicketSchemeApp == variableId) {
            setIsTicketSchemeApp((Boolean) variable);
        }
        else if (BR.isSearchMainTab == variableId) {
            setIsSearchMainTab((Boolean) variable);
        }
        else if (BR.searchType == variableId) {
            setSearchType((Integer) variable);
        }
        else if (BR.isTicketCommand == variableId) {
            setIsTicketCommand((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSearchMainTab(boolean IsSearchMainTab) {
        this.mIsSearchMainTab = IsSearchMainTab;
        synchronized(this) {
            // 0x4 selects the search-tab group; the OR keeps any other pending bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSearchMainTab);
        super.requestRebind();
    }
    @Override
    public void setIsTicketSchemeApp(boolean IsTicketSchemeApp) {
        this.mIsTicketSchemeApp = IsTicketSchemeApp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTicketSchemeApp);
        super.requestRebind();
    }
    @Override
    public void setIsTicketCommand(boolean IsTicketCommand) {
        this.mIsTicketCommand = IsTicketCommand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTicketCommand);
        super.requestRebind();
    }
    @Override
    public void setSearchType(int SearchType) {
        // Only the field is stored: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mSearchType = SearchType;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to every included binding as well, so their observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        layoutSearchType.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the info layout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchType((LayoutTextInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchType(LayoutTextInfoBinding layoutSearchType, int fieldId) {
        // Only a whole-object change marks 0x1. That bit is in none of the masks in
        // executeBindings, so it leads only to the info layout's own pass at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once, so every view in this pass sees the same snapshot.
        boolean isTicketSchemeApp = mIsTicketSchemeApp;
        boolean isSearchMainTab = mIsSearchMainTab;
        boolean isTicketCommand = mIsTicketCommand;
        String schemeDesc = null;
        String schemeTitle = null;
        String searchTabDesc = null;
        String searchTabTitle = null;
        int searchSectionVisibility = 0;
        int textColor = 0;
        int otherSectionVisibility = 0;
        int iconTint = 0;
        String commandDesc = null;
        String commandTitle = null;

        // The bits set above 0x20 only record the chosen branch; no later check reads them
        if ((dirtyFlags & 0x22L) != 0) {
                if (isTicketSchemeApp) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x80000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x40000L;
                }
            schemeDesc = isTicketSchemeApp
                    ? "拉起平台APP打开商品详情页或领券页，体验效果好\n(优先打开，当检测未安装对应平台APP时使用浏览器打开)"
                    : "使用浏览器打开商品详情页或领券页，简洁快速无弹窗广告";
            schemeTitle = "商品点击默认: " + (isTicketSchemeApp ? "拉起平台APP" : "浏览器打开");
        }
        // Example: setIsSearchMainTab(false) sets 0x4. This block then picks the other section's
        // wording, makes mboundView5 visible, hides mboundView2 and colours the icon and label
        // with colorAccentWhite.
        if ((dirtyFlags & 0x24L) != 0) {
                if (isSearchMainTab) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x200000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x100000L;
                }
            boolean notSearchMainTab = !isSearchMainTab;
            searchTabDesc = isSearchMainTab
                    ? "打开应用默认搜索板块，快速准确搜索需要的内容"
                    : "打开应用默认优惠券板块，快速搜索获取商品推广优惠券";
            // With isSearchMainTab true, mboundView2 shows and mboundView5 is gone; false reverses them.
            searchSectionVisibility = isSearchMainTab ? View.VISIBLE : View.GONE;
            String sectionName = isSearchMainTab ? "搜索功能板块" : "优惠券功能板块";
                if (notSearchMainTab) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x800000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L | 0x400000L;
                }
            otherSectionVisibility = notSearchMainTab ? View.VISIBLE : View.GONE;
            // The selected state (isSearchMainTab true) gives the label and icon theme_color;
            // otherwise both get colorAccentWhite.
            textColor = notSearchMainTab ? getColorFromResource(mboundView4, R.color.colorAccentWhite)
                    : getColorFromResource(mboundView4, R.color.theme_color);
            iconTint = notSearchMainTab ? getColorFromResource(mboundView3, R.color.colorAccentWhite)
                    : getColorFromResource(mboundView3, R.color.theme_color);
            searchTabTitle = "主页底部导航默认: " + sectionName;
        }
        // 0x30 covers the ticket-command bit and full invalidation; false and true each pick their
        // own description and title suffix.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean notTicketCommand = !isTicketCommand;
                if (notTicketCommand) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                }
            commandDesc = notTicketCommand
                    ? "粘贴从淘宝/天猫获取的商品淘口令，获取商家的推广优惠券"
                    : "搜索多个平台的商品推广优惠券，对比选购不同平台商品";
            commandTitle = "优惠券板块默认: " + (notTicketCommand ? "淘口令查券" : "搜索商品");
        }
        // Row 11 and the section views are written only after all their values are built, under
        // the same mask as the computation.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView11.setChecked(isSearchMainTab);
            this.mboundView11.setDesc(searchTabDesc);
            this.mboundView11.setTitle(searchTabTitle);
            this.mboundView2.setVisibility(searchSectionVisibility);
            ImageBindings.applyTint(this.mboundView3, iconTint);
            this.mboundView4.setTextColor(textColor);
            this.mboundView5.setVisibility(otherSectionVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on full invalidation; the stored old listener is passed
            // along with the new one for each row.
            setBindingInverseListener(this.mboundView11, this.mOldEventChecked1230163506, this.mboundView11checked);
            setBindingInverseListener(this.mboundView12, this.mOldEventChecked688919496, this.mboundView12checked);
            setBindingInverseListener(this.mboundView13, this.mOldEventChecked2049350293, this.mboundView13checked);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView12.setChecked(isTicketSchemeApp);
            this.mboundView12.setDesc(schemeDesc);
            this.mboundView12.setTitle(schemeTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView13.setChecked(isTicketCommand);
            this.mboundView13.setDesc(commandDesc);
            this.mboundView13.setTitle(commandTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Recorded after wiring so the next full pass hands these in as the old listeners.
                this.mOldEventChecked1230163506 = mboundView11checked;
                this.mOldEventChecked688919496 = mboundView12checked;
                this.mOldEventChecked2049350293 = mboundView13checked;
        }
        // Each included binding then runs its own pending work, even when no bit of this binding
        // was dirty; this is how a change marked only 0x1 reaches the info layout.
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutSearchType);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
}
