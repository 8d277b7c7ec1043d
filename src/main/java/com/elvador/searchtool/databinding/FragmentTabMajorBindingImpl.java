/*
 * Shows up to three suggestion strings from the associates list and hides the rows that have no
 * entry. The setters store a value, set its dirty bit under the lock and request a rebind.
 * executeBindings later takes and clears the bits and applies only the affected views. Within a
 * pass, size checks add private bits to the local copy of the flags, so each list.get runs only
 * when its index exists. The dirty field starts with every bit set; the constructor's
 * invalidateAll then sets it to 0x4.
 */
package com.elvador.searchtool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elvador.searchtool.BR;

/**
 * Dirty bits are 0x1 for the listener, 0x2 for associates and 0x4 for invalidate-all. Bits from
 * 0x8 upward are set only on the local copy inside executeBindings, to choose which list reads
 * run.
 */
public class FragmentTabMajorBindingImpl extends FragmentTabMajorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 6 and 7 follow the five expression-bound views at 1 to 5, with the root at 0.
        sViewsWithIds.put(com.elvador.searchtool.R.id.etKeyword, 6);
        sViewsWithIds.put(com.elvador.searchtool.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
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

    public FragmentTabMajorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1–5 are the bound suggestion views, and 6–7 are the id-only views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each bound view is captured and its tag nulled; then setRootTag stores this binding on the
     * root and invalidateAll schedules the first pass.
     */
    public FragmentTabMajorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x6 mask and the 0x5 mask, so a full invalidation
                // refreshes the list views and the listeners alike.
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 5: clickAssociateListener, 1: associates
        if (BR.clickAssociateListener == variableId) {
            // A value of the wrong type throws ClassCastException here, before any field changes.
            setClickAssociateListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.associates == variableId) {
            setAssociates((java.util.List<java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickAssociateListener(@Nullable android.view.View.OnClickListener ClickAssociateListener) {
        // The field is stored before the flag is set, so a pass that sees the flag also sees the
        // new listener.
        this.mClickAssociateListener = ClickAssociateListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickAssociateListener);
        // Observers are told about the property first; then a rebind is requested, which runs
        // executeBindings later rather than at once.
        super.requestRebind();
    }
    @Override
    public void setAssociates(@Nullable java.util.List<java.lang.Object> Associates) {
        this.mAssociates = Associates;
        synchronized(this) {
            // Bit 0x2 alone triggers the list branch; listeners are not re-installed for a list
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.associates);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the local copy gains the 0x8 to 0x4000 bits below; the stored flags stay zero
            // after the snapshot.
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so every read in this pass uses the same list and
        // listener.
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

        // Runs when the list changed (0x2) or everything was invalidated (0x4). With a null list
        // the size stays 0, so every row is hidden and every text is empty.
        if ((dirtyFlags & 0x6L) != 0) {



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
            // Example, size 2: greater than 0 sets 0x40 and 0x400, greater than 2 fails and sets
            // 0x80 and 0x2000, and greater than 1 sets 0x10 and 0x1000. So get(0) and get(1) run
            // and get(2) is skipped.
            if((dirtyFlags & 0x6L) != 0) {
                if(associatesSizeGreaterThan0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(associatesSizeGreaterThan2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(associatesSizeGreaterThan1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read associates.get(2)
                if((dirtyFlags & 0x4000L) != 0 && associates != null) {
                    // Bit 0x4000 is set only when size exceeds 2, so index 2 is always in range;
                    // the other reads follow the same pattern with 0x10 and 0x400.
                    associatesJavaLangObject2 = associates.get(2);
                }
                // read associates.get(1)
                if((dirtyFlags & 0x10L) != 0 && associates != null) {
                    associatesJavaLangObject1 = associates.get(1);
                }
                // read associates.get(0)
                if((dirtyFlags & 0x400L) != 0 && associates != null) {
                    associatesJavaLangObject0 = associates.get(0);
                }
            // GONE rather than INVISIBLE, so absent rows take no space.
            associatesSizeGreaterThan1Visibility = (associatesSizeGreaterThan1) ? android.view.View.VISIBLE : android.view.View.GONE;
            associatesSizeGreaterThan0Visibility = (associatesSizeGreaterThan0) ? android.view.View.VISIBLE : android.view.View.GONE;
            associatesSizeGreaterThan2Visibility = (associatesSizeGreaterThan2) ? android.view.View.VISIBLE : android.view.View.GONE;
            // A missing element becomes the empty string, so a shrinking list blanks the unused
            // rows. With size 2, text2 is "" and row 4 is hidden.
            associatesText2 = (associatesSizeGreaterThan2) ? associatesJavaLangObject2 : "";
            associatesText1 = (associatesSizeGreaterThan1) ? associatesJavaLangObject1 : "";
            associatesText0 = (associatesSizeGreaterThan0) ? associatesJavaLangObject0 : "";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(associatesSizeGreaterThan0Visibility);
            // The cast requires list elements to be CharSequence; any other element type throws
            // ClassCastException during the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) associatesText0);
            this.mboundView2.setVisibility(associatesSizeGreaterThan0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) associatesText1);
            this.mboundView3.setVisibility(associatesSizeGreaterThan1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) associatesText2);
            this.mboundView4.setVisibility(associatesSizeGreaterThan2Visibility);
            // Views 1 and 5 follow only the first row's visibility, so they appear whenever the
            // list has at least one element.
            this.mboundView5.setVisibility(associatesSizeGreaterThan0Visibility);
        }
        // Runs for a listener change (0x1) or a full invalidation (0x4); all three rows share the
        // one listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(clickAssociateListener);
            this.mboundView3.setOnClickListener(clickAssociateListener);
            this.mboundView4.setOnClickListener(clickAssociateListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickAssociateListener
        flag 1 (0x2L): associates
        flag 2 (0x4L): null
    flag mapping end*/
}
