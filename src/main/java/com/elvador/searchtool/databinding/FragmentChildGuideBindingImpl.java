/*
 * Pushes the guide variables into the views: the title into one text view, the description into
 * another, and the help listener onto the title row, with an image shown only while a listener is
 * set. mDirtyFlags holds one bit per variable (0x1 listener, 0x2 title, 0x4 description) plus 0x8
 * for full invalidation. Setters and invalidateAll set these bits under the lock and request a
 * rebind. executeBindings takes and clears the bits, then applies each view update only if its own
 * bit or 0x8 is present, so changing one variable leaves the other views untouched.
 */
package com.elvador.searchtool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.BR;
import com.elvador.searchtool.R;

public class FragmentChildGuideBindingImpl extends FragmentChildGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivGuide and tvHelp carry no binding expressions, so they are found by id and placed at
        // indices 5 and 6, after the bound views at 0 to 4.
        sViewsWithIds.put(R.id.ivGuide, 5);
        sViewsWithIds.put(R.id.tvHelp, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public long mDirtyFlags = -1L;

    public FragmentChildGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 llTitle, 2 title text, 3 image, 4 description text, 5 ivGuide, 6
        // tvHelp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentChildGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            );
        this.llTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Setting 0x8 makes the first pass apply all three variables, null ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        // Each branch casts the value to the variable's type; an unknown id returns false.
        if (BR.describe == variableId) {
            setDescribe((java.lang.String) variable);
        }
        else if (BR.helpClickListener == variableId) {
            setHelpClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescribe(@Nullable java.lang.String describe) {
        this.mDescribe = describe;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.describe);
        super.requestRebind();
    }
    @Override
    public void setHelpClickListener(@Nullable android.view.View.OnClickListener helpClickListener) {
        this.mHelpClickListener = helpClickListener;
        synchronized(this) {
            // The listener bit 0x1 together with the invalidation bit 0x8 forms the mask 0x9 used
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helpClickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener helpClickListener = mHelpClickListener;
        java.lang.String title = mTitle;
        java.lang.String describe = mDescribe;
        int helpClickListenerMboundView3AndroidViewViewGONEViewVISIBLE = 0;
        boolean helpClickListenerNull = false;

        // Example: after only setTitle the flags are 0x2; 0x2 & 0x9 is 0 so the row and image are
        // skipped, 0x2 & 0xa is nonzero so the title is set, and 0x2 & 0xc is 0 so the description
        // stays.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read helpClickListener != null
                    helpClickListenerNull = (helpClickListener) != (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(helpClickListenerNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read helpClickListener != null ? View.VISIBLE : View.GONE
                    helpClickListenerMboundView3AndroidViewViewGONEViewVISIBLE = ((helpClickListenerNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener is passed straight through, replacing any listener set earlier on
            // the row.
            this.llTitle.setOnClickListener(helpClickListener);
            // GONE also removes the image from layout, not only from sight.
            this.mboundView3.setVisibility(helpClickListenerMboundView3AndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc is the description bit 0x4 or the invalidation bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, describe);
        }
    }
}
