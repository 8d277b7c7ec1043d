/*
 * Binds the activity_treaty layout to one nullable Boolean variable, isServeTreaty, and exposes
 * its toolbar view as a field. The static inflate and bind methods are how an instance is
 * obtained. The overloads without a component argument pass the default binding component to the
 * deprecated ones, which inflate or bind against R.layout.activity_treaty. Writes to the variable
 * go through the abstract setter so a subclass can schedule a rebind, while the getter only reads
 * back the stored value.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

public abstract class ActivityTreatyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Null is accepted here and returned unchanged by the getter; how null is shown on screen is
   * decided by the subclass.
   */
  @Bindable
  public Boolean mIsServeTreaty;

  public ActivityTreatyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setIsServeTreaty(@Nullable Boolean isServeTreaty);

  @Nullable
  public Boolean getIsServeTreaty() {
    return mIsServeTreaty;
  }

  @NonNull
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated layout is added to root; with false, root only
      // supplies layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
      return ViewDataBinding.<ActivityTreatyBinding>inflateInternal(inflater, R.layout.activity_treaty, root, attachToRoot, component);
    }

  @Deprecated
  @NonNull
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so no container layout parameters are
      // applied to the root view.
      return ViewDataBinding.<ActivityTreatyBinding>inflateInternal(inflater, R.layout.activity_treaty, null, false, component);
    }

  public static ActivityTreatyBinding bind(@NonNull View view) {
      // For a view already inflated from activity_treaty; delegates using the default binding
      // component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static ActivityTreatyBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityTreatyBinding)bind(component, view, R.layout.activity_treaty);
    }
}
