/*
 * Gives typed access to the tab strip, toolbar and ViewPager2 of the ticket-search layout, plus
 * static factories that inflate R.layout.activity_ticket_search or wrap a view already inflated
 * from it. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones. Those call inflateInternal or the base bind with this layout id and cast the
 * result. The three views are set once in the constructor and never reassigned.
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

/**
 * Typed view holder for R.layout.activity_ticket_search, exposing its tab strip, toolbar and
 * ViewPager2.
 */
public abstract class ActivityTicketSearchBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass locates the views and passes them in; this constructor only stores them after the
   * base class records the component, root and local field count.
   */
  public ActivityTicketSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters; with
    // true, the new view is added to root.
    return ViewDataBinding.<ActivityTicketSearchBinding>inflateInternal(inflater, R.layout.activity_ticket_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityTicketSearchBinding>inflateInternal(inflater, R.layout.activity_ticket_search, null, false, component);
  }

  public static ActivityTicketSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is activity_ticket_search; the cast assumes the base bind
    // created this binding type for that id.
    return (ActivityTicketSearchBinding)bind(component, view, R.layout.activity_ticket_search);
  }
}
