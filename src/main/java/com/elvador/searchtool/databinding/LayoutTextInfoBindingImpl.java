/*
 * Implements the text info binding. Each setter stores its string, sets its own bit in mDirtyFlags
 * (desc 0x1, title 0x2, other 0x4), notifies observers and asks for a rebind, and invalidateAll
 * sets 0x8. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose inputs changed. The title goes to the first text view and desc to the second, which is
 * hidden when empty. Other goes to the third, and the image view is shown exactly when other is
 * empty.
 */
package com.elvador.searchtool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elvador.searchtool.BR;

public class LayoutTextInfoBindingImpl extends LayoutTextInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.TextView mboundView1;

  @NonNull
  public final android.widget.TextView mboundView2;

  @NonNull
  public final android.widget.TextView mboundView3;

  @NonNull
  public final android.widget.ImageView mboundView4;

  /**
   * Every bit is set until the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public LayoutTextInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutTextInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (android.widget.TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (android.widget.TextView) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (android.widget.ImageView) bindings[4];
      this.mboundView4.setTag(null);
      setRootTag(root);
      // Forces a first pass so visibility is settled even if no setter is ever called.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask executeBindings tests (0x9, 0xa, 0xc), so it refreshes all
        // views.
        mDirtyFlags = 0x8L;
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
    // 8: desc, 23: title, 20: other
    if (BR.desc == variableId) {
      setDesc((java.lang.String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.other == variableId) {
      setOther((java.lang.String) variable);
    }
    else {
      // Ids for variables this layout lacks are reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDesc(@Nullable java.lang.String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
      // ORed so bits already pending, such as another setter's or invalidate-all, are kept until
      // the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.desc);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setOther(@Nullable java.lang.String Other) {
    this.mOther = Other;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.other);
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
      // Cleared under the lock, so a setter that runs during this pass re-marks its bit for the
      // next one.
      mDirtyFlags = 0;
    }
    // Local copies fix the values this pass works with even if a setter changes a field meanwhile.
    java.lang.String mDesc = this.mDesc;
    java.lang.String mTitle = this.mTitle;
    java.lang.String mOther = this.mOther;
    boolean descNotEmpty = false;
    boolean otherIsEmpty = false;
    boolean otherNotEmpty = false;
    int descVisibility = 0;
    int otherVisibility = 0;
    int imageVisibility = 0;

    // 0x9 is desc (0x1) or invalidate-all (0x8); TextUtils.isEmpty treats null and "" alike, so
    // either one hides the description.
    if ((dirtyFlags & 0x9L) != 0) {

            // read !TextUtils.isEmpty(desc)
        descNotEmpty = !android.text.TextUtils.isEmpty(mDesc);
        if((dirtyFlags & 0x9L) != 0) {
            if(descNotEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read !TextUtils.isEmpty(desc) ? View.VISIBLE : View.GONE
        descVisibility = ((descNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0xc is other (0x4) or invalidate-all. For example, other "" hides the third text view and
    // shows the image, while "v2" shows the text and hides the image.
    if ((dirtyFlags & 0xcL) != 0) {

            // read TextUtils.isEmpty(other)
        otherIsEmpty = android.text.TextUtils.isEmpty(mOther);
        if((dirtyFlags & 0xcL) != 0) {
            if(otherIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


            // read TextUtils.isEmpty(other) ? View.VISIBLE : View.GONE
        imageVisibility = ((otherIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        otherNotEmpty = !otherIsEmpty;
            if((dirtyFlags & 0xcL) != 0) {
                if(otherNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read !TextUtils.isEmpty(other) ? View.VISIBLE : View.GONE
        otherVisibility = ((otherNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0xa is title (0x2) or invalidate-all; the title view's visibility is never changed here.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDesc);
        this.mboundView2.setVisibility(descVisibility);
    }
    // The text and image views always receive opposite visibilities, since both come from the same
    // emptiness test.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mOther);
        this.mboundView3.setVisibility(otherVisibility);
        this.mboundView4.setVisibility(imageVisibility);
    }
  }
}
