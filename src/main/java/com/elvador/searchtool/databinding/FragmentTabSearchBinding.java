/*
 * Holds the single FrameLayout of fragment_tab_search and offers static inflate and bind entry
 * points. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_tab_search. The overloads without a component pass DataBindingUtil's default
 * one, so the deprecated overloads carry the real work.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

/**
 * Base type for the fragment_tab_search layout. Its root is the container the search fragments
 * are added to.
 */
public abstract class FragmentTabSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * FragmentTabSearchBindingImpl passes 0.
   */
  public FragmentTabSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public static FragmentTabSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabSearchBinding>inflateInternal(inflater, R.layout.fragment_tab_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentTabSearchBinding>inflateInternal(inflater, R.layout.fragment_tab_search, null, false, component);
  }

  @Deprecated
  public static FragmentTabSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabSearchBinding)bind(component, view, R.layout.fragment_tab_search);
  }
}
