/*
 * Binds the tab configuration screen: a scroll view holding ten included switch rows, an edit
 * text, a button, a tips layout and up to three associate entries. Callers set a click listener
 * and an associates list through setVariable or the typed setters, and each setter records a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock. It writes the fixed row texts only after a full invalidation, fills and shows
 * or hides the three entry text views from the list, and then runs the pending bindings of every
 * included row. A change inside an included row reaches this class through onFieldChange, which
 * marks that row's bit so hasPendingBindings reports work.
 */
package com.elvador.searchtool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elvador.searchtool.BR;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x200 are the ten included rows (bit 1 << localFieldId), 0x400
 * is the click listener, 0x800 is the associates list and 0x1000 is a full invalidation; higher
 * bits appear only in the local copy inside executeBindings.
 */
public class FragmentTabConfigBindingImpl extends FragmentTabConfigBinding  {

    /**
     * Describes the 20 binding slots: slot 6, the LinearLayout later held in mboundView6, includes
     * ten row layouts whose bindings land in slots 7 to 16, with eight text switch layouts and two
     * edit switch layouts in slots 10 and 11.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by binding tag: editText to 17,
     * llTips to 18 and button2 to 19, which feed the button, edit text and tips layout passed to
     * the parent constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(6, 
            new String[] {"layout_text_switch", "layout_text_switch", "layout_text_switch", "layout_edit_switch", "layout_edit_switch", "layout_text_switch", "layout_text_switch", "layout_text_switch", "layout_text_switch", "layout_text_switch"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {com.elvador.searchtool.R.layout.layout_text_switch, com.elvador.searchtool.R.layout.layout_text_switch,
                com.elvador.searchtool.R.layout.layout_text_switch, com.elvador.searchtool.R.layout.layout_edit_switch,
                com.elvador.searchtool.R.layout.layout_edit_switch, com.elvador.searchtool.R.layout.layout_text_switch,
                com.elvador.searchtool.R.layout.layout_text_switch, com.elvador.searchtool.R.layout.layout_text_switch,
                com.elvador.searchtool.R.layout.layout_text_switch, com.elvador.searchtool.R.layout.layout_text_switch});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvador.searchtool.R.id.editText, 17);
        sViewsWithIds.put(com.elvador.searchtool.R.id.llTips, 18);
        sViewsWithIds.put(com.elvador.searchtool.R.id.button2, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;

    /**
     * Fills a 20-element slot array from the inflated root using the two static tables, then hands
     * it to the array constructor; 20 matches sIncludes and covers the highest slot, 19.
     */
    public FragmentTabConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot array layout: 0 is the root NestedScrollView, 1 to 6 are views located by binding tag,
     * 7 to 16 are the included rows, and 17 to 19 are the views listed in sViewsWithIds; every
     * slot is cast to its type without a check.
     */
    public FragmentTabConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the count of local field ids, one per included row, matching cases
        // 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (com.elvador.searchtool.databinding.LayoutTextSwitchBinding) bindings[8]
            , (com.elvador.searchtool.databinding.LayoutEditSwitchBinding) bindings[10]
            , (com.elvador.searchtool.databinding.LayoutTextSwitchBinding) bindings[15]
            , (com.elvador.searchtool.databinding.LayoutTextSwitchBinding) bindings[13]
            , (com.elvador.searchtool.databinding.LayoutTextSwitchBinding) bindings[7]
            , (com.elvador.searchtool.databinding.LayoutEditSwitchBinding) bindings[11]
            , (com.elvador.searchtool.databinding.LayoutTextSwitchBinding) bindings[14]
            , (com.elvador.searchtool.databinding.LayoutTextSwitchBinding) bindings[16]
            , (com.elvador.searchtool.databinding.LayoutTextSwitchBinding) bindings[12]
            , (com.elvador.searchtool.databinding.LayoutTextSwitchBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tag only served mapBindings in locating this view; it is reset to null once the view
        // is held in a field, as for each bound view below and the scroll view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.scrollView.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts with the full-invalidate bit set, so the first executeBindings writes the fixed
        // row texts and the entry state even if no variable is ever set; with a null list all
        // three entries are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which loses nothing
                // because 0x1000 satisfies every test in executeBindings: both 0x1800 and 0x1400
                // contain it.
                mDirtyFlags = 0x1000L;
        }
        // The rows keep their own dirty state apart from mDirtyFlags, so each is invalidated
        // separately; requestRebind then schedules a single pass.
        layoutInTitle.invalidateAll();
        layoutAllKeyword.invalidateAll();
        layoutTime.invalidateAll();
        layoutBarring.invalidateAll();
        layoutInUrl.invalidateAll();
        layoutSite.invalidateAll();
        layoutFiletype.invalidateAll();
        layoutMovie.invalidateAll();
        layoutContains.invalidateAll();
        layoutMultiSearch.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit or any included row has pending bindings,
     * stopping at the first true; the rows are still checked when the own flags are clear because
     * their state is tracked separately.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutAllKeyword.hasPendingBindings()) {
            return true;
        }
        if (layoutTime.hasPendingBindings()) {
            return true;
        }
        if (layoutBarring.hasPendingBindings()) {
            return true;
        }
        if (layoutInUrl.hasPendingBindings()) {
            return true;
        }
        if (layoutSite.hasPendingBindings()) {
            return true;
        }
        if (layoutFiletype.hasPendingBindings()) {
            return true;
        }
        if (layoutMovie.hasPendingBindings()) {
            return true;
        }
        if (layoutContains.hasPendingBindings()) {
            return true;
        }
        if (layoutMultiSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout declares; any other id changes
     * nothing and returns false. The value is cast without a check, so a wrong type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: clickAssociateListener, 1: associates
        if (BR.clickAssociateListener == variableId) {
            setClickAssociateListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.associates == variableId) {
            // The list cast is unchecked; a wrong element type only fails later, when
            // executeBindings casts an entry to CharSequence.
            setAssociates((java.util.List<java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickAssociateListener(@Nullable android.view.View.OnClickListener ClickAssociateListener) {
        this.mClickAssociateListener = ClickAssociateListener;
        synchronized(this) {
            // 0x400 alone selects only the listener section in executeBindings (test 0x1400),
            // leaving entry texts and visibilities untouched.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of the listener, then schedules a rebind rather than running one
        // immediately.
        notifyPropertyChanged(BR.clickAssociateListener);
        super.requestRebind();
    }
    /**
     * The list is kept by reference and nothing here listens to it, so later edits to it appear
     * only after another set call or invalidateAll.
     */
    @Override
    public void setAssociates(@Nullable java.util.List<java.lang.Object> Associates) {
        this.mAssociates = Associates;
        synchronized(this) {
            // 0x800 selects the entry section (test 0x1800) but not the listener section.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.associates);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every included row so that all rows share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInTitle.setLifecycleOwner(lifecycleOwner);
        layoutAllKeyword.setLifecycleOwner(lifecycleOwner);
        layoutTime.setLifecycleOwner(lifecycleOwner);
        layoutBarring.setLifecycleOwner(lifecycleOwner);
        layoutInUrl.setLifecycleOwner(lifecycleOwner);
        layoutSite.setLifecycleOwner(lifecycleOwner);
        layoutFiletype.setLifecycleOwner(lifecycleOwner);
        layoutMovie.setLifecycleOwner(lifecycleOwner);
        layoutContains.setLifecycleOwner(lifecycleOwner);
        layoutMultiSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an included row, identified by its local field id 0 to 9, to that row's
     * handler; any other id returns false. The id order here differs from the row order in
     * invalidateAll, so match rows by case and not by position.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTime((com.elvador.searchtool.databinding.LayoutTextSwitchBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFiletype((com.elvador.searchtool.databinding.LayoutTextSwitchBinding) object, fieldId);
            case 2 :
                return onChangeLayoutInUrl((com.elvador.searchtool.databinding.LayoutEditSwitchBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMultiSearch((com.elvador.searchtool.databinding.LayoutTextSwitchBinding) object, fieldId);
            case 4 :
                return onChangeLayoutBarring((com.elvador.searchtool.databinding.LayoutEditSwitchBinding) object, fieldId);
            case 5 :
                return onChangeLayoutAllKeyword((com.elvador.searchtool.databinding.LayoutTextSwitchBinding) object, fieldId);
            case 6 :
                return onChangeLayoutMovie((com.elvador.searchtool.databinding.LayoutTextSwitchBinding) object, fieldId);
            case 7 :
                return onChangeLayoutSite((com.elvador.searchtool.databinding.LayoutTextSwitchBinding) object, fieldId);
            case 8 :
                return onChangeLayoutContains((com.elvador.searchtool.databinding.LayoutTextSwitchBinding) object, fieldId);
            case 9 :
                return onChangeLayoutInTitle((com.elvador.searchtool.databinding.LayoutTextSwitchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler has this shape: only fieldId 0 marks the row's bit, here 0x1 for id 0, and
     * returns true; any other field id marks nothing and returns false. No section of
     * executeBindings tests bits 0x1 to 0x200, so these bits only make hasPendingBindings report
     * work until the next pass clears them.
     */
    private boolean onChangeLayoutTime(com.elvador.searchtool.databinding.LayoutTextSwitchBinding LayoutTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFiletype(com.elvador.searchtool.databinding.LayoutTextSwitchBinding LayoutFiletype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInUrl(com.elvador.searchtool.databinding.LayoutEditSwitchBinding LayoutInUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMultiSearch(com.elvador.searchtool.databinding.LayoutTextSwitchBinding LayoutMultiSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 maps to 1 << 4 = 0x10.
     */
    private boolean onChangeLayoutBarring(com.elvador.searchtool.databinding.LayoutEditSwitchBinding LayoutBarring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAllKeyword(com.elvador.searchtool.databinding.LayoutTextSwitchBinding LayoutAllKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMovie(com.elvador.searchtool.databinding.LayoutTextSwitchBinding LayoutMovie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSite(com.elvador.searchtool.databinding.LayoutTextSwitchBinding LayoutSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContains(com.elvador.searchtool.databinding.LayoutTextSwitchBinding LayoutContains, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, the highest, uses 0x200, just below the listener bit 0x400.
     */
    private boolean onChangeLayoutInTitle(com.elvador.searchtool.databinding.LayoutTextSwitchBinding LayoutInTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass and in this order: list-derived values, fixed row texts,
     * entry views, entry listeners, then each row's own bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock the setters use means a set call made
        // during this pass marks a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses a single listener and list even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener clickAssociateListener = mClickAssociateListener;
        java.util.List<java.lang.Object> associates = mAssociates;
        java.lang.Object associatesJavaLangObject1 = null;
        java.lang.Object associatesJavaLangObject2 = null;
        int associatesSize = 0;
        java.lang.Object associatesJavaLangObject0 = null;
        boolean associatesSizeGreaterThan0 = false;
        java.lang.Object associatesText0 = null;
        java.lang.Object associatesText1 = null;
        java.lang.Object associatesText2 = null;
        int associatesSizeGreaterThan0Visibility = 0;
        int associatesSizeGreaterThan1Visibility = 0;
        int associatesSizeGreaterThan2Visibility = 0;
        boolean associatesSizeGreaterThan1 = false;
        boolean associatesSizeGreaterThan2 = false;

        // Entered when the list changed or on a full invalidation; a null list counts as size 0,
        // so every entry is hidden.
        if ((dirtyFlags & 0x1800L) != 0) {



                if (associates != null) {
                    // read associates.size()
                    associatesSize = associates.size();
                }


                // read associates.size() > 0
                associatesSizeGreaterThan0 = (associatesSize) > (0);
                // read associates.size() > 2
                associatesSizeGreaterThan2 = (associatesSize) > (2);
                // read associates.size() > 1
                associatesSizeGreaterThan1 = (associatesSize) > (1);
            // Branch bits above 0x1000 live only in this local copy: each size test sets one bit
            // pair per outcome, and each get call below runs only when its bit shows the index is
            // below the size. For a list of size 2: size > 0 sets 0x10000 and 0x100000, size > 2
            // fails and sets 0x20000 and 0x800000, size > 1 sets 0x4000 and 0x400000, so get(0)
            // and get(1) run and get(2) is skipped.
            if((dirtyFlags & 0x1800L) != 0) {
                if(associatesSizeGreaterThan0) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                if(associatesSizeGreaterThan2) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                if(associatesSizeGreaterThan1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read associates.get(2)
                if((dirtyFlags & 0x1000000L) != 0 && associates != null) {
                    // Guarded by the size > 2 bit, so index 2 is read only when the size taken
                    // above exceeds 2.
                    associatesJavaLangObject2 = associates.get(2);
                }
                // read associates.get(1)
                if((dirtyFlags & 0x4000L) != 0 && associates != null) {
                    associatesJavaLangObject1 = associates.get(1);
                }
                // read associates.get(0)
                if((dirtyFlags & 0x100000L) != 0 && associates != null) {
                    // Index 0 is read when the list has at least one entry; elements past index 2
                    // are never read.
                    associatesJavaLangObject0 = associates.get(0);
                }
            // entries past the list size show an empty text and are hidden
            associatesSizeGreaterThan1Visibility = (associatesSizeGreaterThan1) ? android.view.View.VISIBLE : android.view.View.GONE;
            associatesSizeGreaterThan0Visibility = (associatesSizeGreaterThan0) ? android.view.View.VISIBLE : android.view.View.GONE;
            associatesSizeGreaterThan2Visibility = (associatesSizeGreaterThan2) ? android.view.View.VISIBLE : android.view.View.GONE;
            // For size 2 this yields an empty text for entry 2, while entries 0 and 1 take the
            // list values.
            associatesText2 = (associatesSizeGreaterThan2) ? associatesJavaLangObject2 : "";
            associatesText1 = (associatesSizeGreaterThan1) ? associatesJavaLangObject1 : "";
            associatesText0 = (associatesSizeGreaterThan0) ? associatesJavaLangObject0 : "";
        }
        // Bit 0x1000 is set only by invalidateAll, so the fixed titles, descriptions and hints are
        // pushed into the rows once per full invalidation and not on list or listener changes;
        // only the two edit switch rows also take a hint.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.layoutAllKeyword.setDesc("不拆分关键词，全部关键词为一个整体精准搜索");
            this.layoutAllKeyword.setTitle("完整关键词匹配");
            this.layoutBarring.setDesc("搜索的结果不包含指定的关键词");
            this.layoutBarring.setHint("输入不包含的关键词，可空格区分多个关键词");
            this.layoutBarring.setTitle("不包含指定关键词");
            this.layoutContains.setDesc("例如:使用mp3，搜索返回的页面内包含mp3格式的内容(下载资源站等页面)");
            this.layoutContains.setTitle("搜索包含指定格式内容的页面*");
            this.layoutFiletype.setDesc("例如:使用txt，搜索返回的结果为txt格式内容(不是网页内容)");
            this.layoutFiletype.setTitle("搜索指定文件格式页面");
            this.layoutInTitle.setDesc("标题和内容都包含关键词，结果更准确");
            this.layoutInTitle.setTitle("标题包含关键词");
            this.layoutInUrl.setDesc("例如:使用blog，会搜索网址包含blog词的网页");
            this.layoutInUrl.setHint("输入网址包含指定内容");
            this.layoutInUrl.setTitle("网址包含指定内容");
            this.layoutMovie.setDesc("精准搜索相关的电影信息，减少如游戏、漫画等其他相同关键词信息");
            this.layoutMovie.setTitle("搜索电影信息*");
            this.layoutMultiSearch.setDesc("在浏览器开启多个标签同时进行多个搜索引擎搜索");
            this.layoutMultiSearch.setTitle("多引擎同时搜索*");
            this.layoutSite.setDesc("例如:使用baike.baidu.com，会搜索百度百科相关的内容");
            this.layoutSite.setTitle("从指定站点搜索");
            this.layoutTime.setDesc("限定搜索结果为最近某一段时间内，适合最近热点事件");
            this.layoutTime.setTitle("搜索时间限定");
        }
        // mboundView1 and mboundView5 share the size > 0 visibility, so both appear together
        // whenever the list has any entry; each of the three text views shows one entry and is
        // hidden past the list size.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView1.setVisibility(associatesSizeGreaterThan0Visibility);
            // The entry is cast to CharSequence, so each of the first three list elements must be
            // a CharSequence or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) associatesText0);
            this.mboundView2.setVisibility(associatesSizeGreaterThan0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) associatesText1);
            this.mboundView3.setVisibility(associatesSizeGreaterThan1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) associatesText2);
            this.mboundView4.setVisibility(associatesSizeGreaterThan2Visibility);
            this.mboundView5.setVisibility(associatesSizeGreaterThan0Visibility);
        }
        // Runs when the listener changed or on a full invalidation; the same listener goes to all
        // three entry views, so it must tell entries apart by the view it receives.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView2.setOnClickListener(clickAssociateListener);
            this.mboundView3.setOnClickListener(clickAssociateListener);
            this.mboundView4.setOnClickListener(clickAssociateListener);
        }
        // Each row's pending bindings run last, after the titles, descriptions and hints set
        // above, so those values reach the row views in this same pass.
        executeBindingsOn(layoutInTitle);
        executeBindingsOn(layoutAllKeyword);
        executeBindingsOn(layoutTime);
        executeBindingsOn(layoutBarring);
        executeBindingsOn(layoutInUrl);
        executeBindingsOn(layoutSite);
        executeBindingsOn(layoutFiletype);
        executeBindingsOn(layoutMovie);
        executeBindingsOn(layoutContains);
        executeBindingsOn(layoutMultiSearch);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
