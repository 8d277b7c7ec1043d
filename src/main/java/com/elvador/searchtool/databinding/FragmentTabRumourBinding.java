/*
 * Base binding for the fragment_tab_rumour layout, giving typed access to its app bar, search
 * button, keyword field, source row, tab strip and pager. The static bind and inflate methods take
 * an optional component; the short forms use DataBindingUtil's default one. The deprecated forms
 * call the base bind or inflateInternal with R.layout.fragment_tab_rumour and cast the result. A
 * subclass must locate the six views and pass them to the constructor in its parameter order.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.searchtool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base type for the fragment_tab_rumour layout. The six views are fixed at construction and never
 * reassigned.
 */
public abstract class FragmentTabRumourBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters must be given in this order, whatever order the subclass's lookup array uses; the
   * base class first stores the component, root and local field count.
   */
  public FragmentTabRumourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btSearch, EditText etKeyword, LinearLayout llSource,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btSearch = btSearch;
    this.etKeyword = etKeyword;
    this.llSource = llSource;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Only for a view whose layout is fragment_tab_rumour; the base bind picks the binding type from
   * that id.
   */
  public static FragmentTabRumourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabRumourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabRumourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false with a non-null root only applies root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabRumourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation overloads end here or in the next method, each passing this layout id.
    return ViewDataBinding.<FragmentTabRumourBinding>inflateInternal(inflater, R.layout.fragment_tab_rumour, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabRumourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<FragmentTabRumourBinding>inflateInternal(inflater, R.layout.fragment_tab_rumour, null, false, component);
  }

  @Deprecated
  public static FragmentTabRumourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind having built the binding class registered for
    // fragment_tab_rumour.
    return (FragmentTabRumourBinding)bind(component, view, R.layout.fragment_tab_rumour);
  }
}
