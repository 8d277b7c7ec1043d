/*
 * Implements the solitaire splash binding by recording pending changes as bits in mDirtyFlags and
 * applying them in executeBindings. setBean stores the bean, sets bit 0x1, notifies observers of
 * BR.bean and asks for a rebind, while invalidateAll sets bit 0x2 alone. A pass takes and clears
 * the flags under the object lock. It then reads the bean's icon, app name and description and
 * pushes them to the image view and the two text views.
 */
package com.elvador.searchtool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.coroutine.ImageBindings;
import com.elvador.searchtool.BR;

public class LayoutSolitaireSplashBindingImpl extends LayoutSolitaireSplashBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.ImageView mboundView1;

  @NonNull
  public final android.widget.TextView mboundView2;

  @NonNull
  public final android.widget.TextView mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public LayoutSolitaireSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutSolitaireSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.ImageView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (android.widget.TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (android.widget.TextView) bindings[3];
      this.mboundView3.setTag(null);
      setRootTag(root);
      // Schedules a first pass so the views are filled even if setBean is never called.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: 0x2 on its own already passes the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    // 3: bean
    if (BR.bean == variableId) {
      setBean((com.elvador.searchtool.bean.AppPopularizeBean) variable);
    }
    else {
      // Any other id is reported as not handled, since this layout declares only the bean
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.elvador.searchtool.bean.AppPopularizeBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The same id that setVariable matches.
    notifyPropertyChanged(BR.bean);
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
      // Clearing inside the lock means a setter racing with this pass re-marks its bit for the
      // next rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String mBeanIcon = null;
    java.lang.String mBeanDescribe = null;
    java.lang.String mBeanAppName = null;
    com.elvador.searchtool.bean.AppPopularizeBean bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, so the image loader gets a null
                // source and both text views are set to null.
                if (bean != null) {
                    // read bean.appName
                    mBeanAppName = bean.getAppName();
                    // read bean.icon
                    mBeanIcon = bean.getIcon();
                    // read bean.describe
                    mBeanDescribe = bean.getDescribe();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageBindings.loadImage(this.mboundView1, mBeanIcon, null, null, false, null, false, false, 0f);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBeanAppName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mBeanDescribe);
    }
  }
}
