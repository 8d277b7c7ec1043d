/*
 * Implements the text switch binding with dirty bits checked 0x2, desc 0x4, title 0x8, text 0x10
 * and invalidate-all 0x20. executeBindings takes and clears the bits under the lock. It shows text
 * in the title view when text is non-null and title otherwise, shows desc only while text is
 * empty, and pushes checked to the switch. The first full pass installs an inverse listener on the
 * switch, so a user toggle flows back through setChecked and schedules another pass.
 */
package com.elvador.searchtool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elvador.searchtool.BR;

public class LayoutTextSwitchBindingImpl extends LayoutTextSwitchBinding {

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

  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener smandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Runs when the switch's checked state changes and copies it into mChecked through
      // setChecked, which marks bit 0x2 and schedules a rebind. That pass does not loop back,
      // since CompoundButtonBindingAdapter.setChecked leaves the switch alone when its state
      // already matches.
      @Override
      public void onChange() {
        // Inverse of checked
        boolean smChecked = sm.isChecked();
        LayoutTextSwitchBindingImpl impl = LayoutTextSwitchBindingImpl.this;
        boolean checked = impl.mChecked;

        if (impl != null) {
            impl.setChecked(smChecked);
        }
      }
    };
  public long mDirtyFlags = -1L;

  public LayoutTextSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutTextSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The switch sits at index 3 of the mapped views and is passed to the superclass, which
      // keeps it in the public sm field.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (android.widget.TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.sm.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is included in each mask guarding a view update, and only this bit installs the
        // switch listener.
        mDirtyFlags = 0x20L;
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
    // 24: value, 4: checked, 8: desc, 23: title, 22: text
    if (BR.value == variableId) {
      setValue((java.lang.String) variable);
    }
    else if (BR.checked == variableId) {
      setChecked((boolean) variable);
    }
    else if (BR.desc == variableId) {
      setDesc((java.lang.String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.text == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(@Nullable java.lang.String Value) {
    // Stores the value without setting a dirty bit, notifying observers or requesting a rebind.
    this.mValue = Value;
  }
  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      // ORed so bits already pending, including invalidate-all, survive until the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.checked);
    super.requestRebind();
  }
  @Override
  public void setDesc(@Nullable java.lang.String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.desc);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.text);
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
      // Cleared under the lock so a setter running during this pass re-marks its bit for the next
      // one.
      mDirtyFlags = 0;
    }
    boolean mChecked = this.mChecked;
    java.lang.String mDesc = this.mDesc;
    java.lang.String mTitle = this.mTitle;
    java.lang.String mText = this.mText;
    boolean textIsNull = false;
    int descVisibility = 0;
    boolean textIsEmpty = false;

    if ((dirtyFlags & 0x3cL) != 0) {


        // 0x38 covers title, text and invalidate-all, the inputs of the title view.
        if ((dirtyFlags & 0x38L) != 0) {

                // read text == null
            textIsNull = mText == null;
            if((dirtyFlags & 0x38L) != 0) {
                if(textIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x34 covers desc, text and invalidate-all, the inputs of the description's visibility.
        if ((dirtyFlags & 0x34L) != 0) {


                // read TextUtils.isEmpty(text)
            textIsEmpty = android.text.TextUtils.isEmpty(mText);
            if((dirtyFlags & 0x34L) != 0) {
                if(textIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
    }

    boolean showDesc = false;
    // Bit 0x200 is raised above when text is found empty, so desc is tested only in that case.
    if ((dirtyFlags & 0x200L) != 0) {


            // read !TextUtils.isEmpty(desc)
        showDesc = !android.text.TextUtils.isEmpty(mDesc);
    }

    // Replaces only the local copy; the mTitle field keeps what the caller set. For example, text
    // null and title "Wi-Fi" shows "Wi-Fi", while text "" shows an empty string because "" is not
    // null.
    if ((dirtyFlags & 0x38L) != 0) {
            // read text == null ? title : text
        mTitle = ((textIsNull) ? (mTitle) : (mText));
    }
    // For example, text "" and desc "Off" shows the description, text "On" hides it whatever desc
    // holds, and text null counts as empty.
    if ((dirtyFlags & 0x34L) != 0) {
            // the description is shown only while text is empty
            if (!textIsEmpty) {
                showDesc = false;
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(showDesc) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read showDesc ? View.VISIBLE : View.GONE
        descVisibility = ((showDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
    }
    // 0x24 is desc or invalidate-all, so the description text updates even while the view is
    // hidden.
    if ((dirtyFlags & 0x24L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDesc);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.mboundView2.setVisibility(descVisibility);
    }
    // 0x22 is checked or invalidate-all; the adapter call writes mChecked to the switch.
    if ((dirtyFlags & 0x22L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sm, mChecked);
    }
    // Only invalidate-all installs the listener, so later setter-driven passes leave it in place.
    if ((dirtyFlags & 0x20L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sm, null, smandroidCheckedAttrChanged);
    }
  }
}
