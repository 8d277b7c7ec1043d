/*
 * Declares typed handles for the tab layout, toolbar and page container of the
 * activity_rumour_search layout, plus static entry points to inflate it or bind an existing view.
 * The short overloads supply the default binding component and forward to deprecated ones that
 * pass the fixed layout id to the data binding library.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.searchtool.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRumourSearchBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The concrete subclass finds the views and passes them in; this class stores them alongside the
   * base state.
   */
  public ActivityRumourSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRumourSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRumourSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRumourSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for this layout id, inflated under root and attached to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityRumourSearchBinding>inflateInternal(inflater, R.layout.activity_rumour_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRumourSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for callers that add the root view themselves.
    return ViewDataBinding.<ActivityRumourSearchBinding>inflateInternal(inflater, R.layout.activity_rumour_search, null, false, component);
  }

  public static ActivityRumourSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRumourSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps to activity_rumour_search; a view from another
    // layout does not yield this type.
    return (ActivityRumourSearchBinding)bind(component, view, R.layout.activity_rumour_search);
  }
}
