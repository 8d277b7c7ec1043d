/*
 * Concrete binding for fragment_tab_ticket that pushes four variables into views. The associates
 * list fills and shows up to three text rows, the click listener goes on those rows, commandType
 * checks one of three radio buttons, and isCommand swaps which of two input rows is visible. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the object lock and updates only the views whose inputs
 * are dirty. Bits 0x2, 0x4, 0x8 and 0x10 belong to listener, list, command type and mode, 0x1 to
 * the nested binding, 0x20 to everything.
 */
package com.elvador.searchtool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.BR;
import com.elvador.searchtool.R;

public class FragmentTabTicketBindingImpl extends FragmentTabTicketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two bound view slots: indices 0 to 10 are views tagged in the layout, 11 is the
        // included item_ticket_info root placed inside slot 7, and 12 to 21 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(7, 
            new String[] {"item_ticket_info"},
            new int[] {11},
            new int[] {R.layout.item_ticket_info});
        // Maps layout ids to slots 12 to 21, which the constructor casts into the base-class
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.etKeyword, 13);
        sViewsWithIds.put(R.id.btKeyword, 14);
        sViewsWithIds.put(R.id.etCommand, 15);
        sViewsWithIds.put(R.id.btCommand, 16);
        sViewsWithIds.put(R.id.llCommandLoading, 17);
        sViewsWithIds.put(R.id.llCommandMore, 18);
        sViewsWithIds.put(R.id.llRecommend, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Row shown only when isCommand is false.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Container of the associate rows, visible only when the list is non-empty.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * First associate row in slot 3; slots 4 and 5 hold the second and third rows.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Shown together with the associate container whenever the list has at least one entry.
     */
    @NonNull
    public final android.view.View mboundView6;
    /**
     * Row shown only when isCommand is true; slot 7 is also where the ticket info layout is
     * included.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks root and fills a 22-slot array using sIncludes and sViewsWithIds before
     * the main constructor casts the slots.
     */
    public FragmentTabTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentTabTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, just the nested ticket info binding as
        // field 0. The radio slots are not in field order: rbAli is slot 8, rbPdd slot 9, rbJd
        // slot 10.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (com.elvador.searchtool.databinding.ItemTicketInfoBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            );
        // Clearing the tags that mapBindings used to find the bound views frees them for other tag
        // use.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rbAli.setTag(null);
        this.rbJd.setTag(null);
        this.rbPdd.setTag(null);
        // Tags the root so that a later bind on this view finds this binding.
        setRootTag(root);
        // Sets the everything bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: it replaces the initial all-ones value and any
                // pending bits with the single 0x20 bit, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x20L;
        }
        // The nested binding keeps its own dirty state, so it must be invalidated separately.
        layoutTicketInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts, so a caller waiting on this binding also
        // waits for the nested one.
        if (layoutTicketInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored.
        boolean variableSet = true;
        if (BR.clickAssociateListener == variableId) {
            setClickAssociateListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.associates == variableId) {
            setAssociates((java.util.List<Object>) variable);
        }
        else if (BR.commandType == variableId) {
            // For this id variable must be a boxed Integer, and for isCommand a Boolean; the casts
            // unbox it.
            setCommandType((int) variable);
        }
        else if (BR.isCommand == variableId) {
            setIsCommand((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickAssociateListener(@Nullable android.view.View.OnClickListener ClickAssociateListener) {
        // The field is written before the bit is set, and executeBindings reads fields after
        // taking the bits, so a rebind triggered by this bit sees the new value.
        this.mClickAssociateListener = ClickAssociateListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then only schedules executeBindings instead of
        // updating views now; the other three setters follow the same order.
        notifyPropertyChanged(BR.clickAssociateListener);
        super.requestRebind();
    }
    @Override
    public void setAssociates(@Nullable java.util.List<Object> Associates) {
        this.mAssociates = Associates;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.associates);
        super.requestRebind();
    }
    @Override
    public void setCommandType(int CommandType) {
        this.mCommandType = CommandType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commandType);
        super.requestRebind();
    }
    @Override
    public void setIsCommand(boolean IsCommand) {
        this.mIsCommand = IsCommand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCommand);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTicketInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTicketInfo((com.elvador.searchtool.databinding.ItemTicketInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTicketInfo(com.elvador.searchtool.databinding.ItemTicketInfoBinding LayoutTicketInfo, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true to request a rebind; other
        // property ids are ignored.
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
        // Copying and clearing inside the lock means a setter running during the view updates sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickAssociateListener = mClickAssociateListener;
        java.util.List<Object> associates = mAssociates;
        int commandType = mCommandType;
        boolean isCommand = mIsCommand;
        int associatesSize = 0;
        boolean associatesSizeGt0 = false;
        boolean associatesSizeGt1 = false;
        boolean associatesSizeGt2 = false;
        int associatesSizeGt0Visibility = 0;
        int associatesSizeGt1Visibility = 0;
        int associatesSizeGt2Visibility = 0;
        boolean commandTypeEQ0 = false;
        boolean commandTypeEQ1 = false;
        boolean commandTypeEQ2 = false;
        boolean notIsCommand = false;
        int isCommandVisibility = 0;
        int notIsCommandVisibility = 0;
        java.lang.Object associatesGetItem0 = null;
        java.lang.Object associatesGetItem1 = null;
        java.lang.Object associatesGetItem2 = null;
        java.lang.Object associatesText0 = null;
        java.lang.Object associatesText1 = null;
        java.lang.Object associatesText2 = null;

        if ((dirtyFlags & 0x24L) != 0) {

                // A null list counts as size 0, so all three rows end up GONE with empty text.
                if (associates != null) {
                    // read associates.size()
                    associatesSize = associates.size();
                }

                // read associates.size() > 0
                associatesSizeGt0 = (associatesSize) > (0);
                // read associates.size() > 2
                associatesSizeGt2 = (associatesSize) > (2);
                // read associates.size() > 1
                associatesSizeGt1 = (associatesSize) > (1);
            if((dirtyFlags & 0x24L) != 0) {
                // Branch bits: 0x8000 allows reading item 0, 0x80 item 1 and 0x80000 item 2; the
                // other bit of each pair marks the branch not taken.
                if(associatesSizeGt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(associatesSizeGt2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(associatesSizeGt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read associates.size() > 0 ? View.VISIBLE : View.GONE
                associatesSizeGt0Visibility = ((associatesSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read associates.size() > 2 ? View.VISIBLE : View.GONE
                associatesSizeGt2Visibility = ((associatesSizeGt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read associates.size() > 1 ? View.VISIBLE : View.GONE
                associatesSizeGt1Visibility = ((associatesSizeGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each flag is true only for its exact value, so a command type of 3 or -1 checks no radio
        // button.
        if ((dirtyFlags & 0x28L) != 0) {

                // read commandType == 0
                commandTypeEQ0 = (commandType) == (0);
                // read commandType == 1
                commandTypeEQ1 = (commandType) == (1);
                // read commandType == 2
                commandTypeEQ2 = (commandType) == (2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if((dirtyFlags & 0x30L) != 0) {
                // Bits 0x2000/0x1000 and below 0x20000/0x10000 only record the branch taken; no
                // later step tests them.
                if(isCommand) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read !isCommand
                notIsCommand = !isCommand;
                // read isCommand ? View.VISIBLE : View.GONE
                isCommandVisibility = ((isCommand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x30L) != 0) {
                if(notIsCommand) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read !isCommand ? View.VISIBLE : View.GONE
                notIsCommandVisibility = ((notIsCommand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // get(2) runs only when the size is above 2, so a short list never reads past its end.
        // Example: a list of two strings shows rows 3 and 4 with items 0 and 1, while row 5 gets
        // "" and GONE.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (associates != null) {
                    // read associates.get(2)
                    associatesGetItem2 = associates.get(2);
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (associates != null) {
                    // read associates.get(1)
                    associatesGetItem1 = associates.get(1);
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (associates != null) {
                    // read associates.get(0)
                    associatesGetItem0 = associates.get(0);
                }
        }

        // Each chosen item is later cast to CharSequence for setText, so every entry displayed
        // must be a CharSequence; empty slots get "".
        if ((dirtyFlags & 0x24L) != 0) {

                // read associates.size() > 1 ? associates.get(1) : ""
                associatesText1 = ((associatesSizeGt1) ? (associatesGetItem1) : ((java.lang.Object) ("")));
                // read associates.size() > 0 ? associates.get(0) : ""
                associatesText0 = ((associatesSizeGt0) ? (associatesGetItem0) : ((java.lang.Object) ("")));
                // read associates.size() > 2 ? associates.get(2) : ""
                associatesText2 = ((associatesSizeGt2) ? (associatesGetItem2) : ((java.lang.Object) ("")));
        }
        // isCommand true shows mboundView7 and hides mboundView1, and false does the reverse, so
        // exactly one input row is visible.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setVisibility(notIsCommandVisibility);
            this.mboundView7.setVisibility(isCommandVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setVisibility(associatesSizeGt0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) associatesText0);
            this.mboundView3.setVisibility(associatesSizeGt0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) associatesText1);
            this.mboundView4.setVisibility(associatesSizeGt1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) associatesText2);
            this.mboundView5.setVisibility(associatesSizeGt2Visibility);
            this.mboundView6.setVisibility(associatesSizeGt0Visibility);
        }
        // The same listener goes on all three rows, including hidden ones.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView3.setOnClickListener(clickAssociateListener);
            this.mboundView4.setOnClickListener(clickAssociateListener);
            this.mboundView5.setOnClickListener(clickAssociateListener);
        }
        // 0 checks rbAli, 1 checks rbPdd and 2 checks rbJd; the others receive false, so at most
        // one is checked.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAli, commandTypeEQ0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbJd, commandTypeEQ2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPdd, commandTypeEQ1);
        }
        // Runs the nested binding's pending work after this layout's views, even when none of this
        // binding's bits were dirty.
        executeBindingsOn(layoutTicketInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
