/*
 * Connects the reptile-info layout's views to three variables (an info string, an integer count
 * and a boolean axl) and pushes their values into the views. Each setter stores its value, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * under a lock and updates only the views whose inputs changed. Views with binding expressions are
 * kept here as mboundView fields, while views known only by id are handed to the superclass; the
 * constructor marks everything dirty so the first pass fills every view.
 */
package com.elvador.searchtool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.searchtool.R;
import com.elvador.searchtool.BR;

public class FragmentReptileInfoBindingImpl extends FragmentReptileInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the array built by mapBindings; slots 0 to 4 hold
        // the bound views, so these take 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fv_info, 5);
        sViewsWithIds.put(R.id.ll_type, 6);
        sViewsWithIds.put(R.id.et_reptile_count, 7);
        sViewsWithIds.put(R.id.bt_get, 8);
        sViewsWithIds.put(R.id.bt_stop, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.RadioButton mboundView2;
    @NonNull
    public final android.widget.RadioButton mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public FragmentReptileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: five bound views plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentReptileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-only views in the superclass's parameter order, not slot order: slots 8
        // and 9 first, then 7, 6 and 5. The 0 means no observable fields are tracked, which
        // matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which every mask in executeBindings includes, so the first pass
        // writes all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; 0x8 alone is
                // enough because each mask in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids; it returns false for an id this layout does not
     * declare, so callers can tell the value was ignored. The casts unbox, so a null or mistyped
     * value for count or axl throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (BR.count == variableId) {
            setCount((int) variable);
        }
        else if (BR.axl == variableId) {
            setAxl((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs the same steps: store the field, set its bit under the lock, notify
     * property observers, then schedule a rebind. The bit is what makes executeBindings refresh
     * the dependent views.
     */
    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    public void setAxl(boolean Axl) {
        this.mAxl = Axl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.axl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String info = mInfo;
        java.lang.String javaLangStringCurrentCountTotalCountCount = null;
        int count = mCount;
        boolean booleanNotAxl = false;
        boolean axl = mAxl;

        // 0xa is count (0x2) plus the full-refresh bit (0x8). Example: after only setCount(12),
        // the flags are 0x2, so the message is rebuilt with 12 embedded in the fixed text, while
        // 0x2 & 0xc is 0 and the radio buttons are left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read ("当前数据总共有" + count) + "条(批量上传当次最多50条)"
                    javaLangStringCurrentCountTotalCountCount = ("当前数据总共有" + count) + "条(批量上传当次最多50条)";
        }
        // 0xc is axl (0x4) plus the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read !axl
                    booleanNotAxl = !axl;
        }
        // 0x9 is info (0x1) plus full refresh; a null info is passed straight to the text adapter.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, info);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The two buttons always get opposite values, so exactly one is checked: mboundView3
            // when axl is true, mboundView2 when it is false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, booleanNotAxl);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, axl);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringCurrentCountTotalCountCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): count
        flag 2 (0x4L): axl
        flag 3 (0x8L): null
        flag mapping end*/
}
