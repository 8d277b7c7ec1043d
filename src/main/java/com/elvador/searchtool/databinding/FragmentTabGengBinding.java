/*
 * Declares the binding for the fragment_tab_geng layout: six view fields set once by the
 * constructor, plus static factories that inflate the layout or bind an existing view. The shorter
 * factories pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.fragment_tab_geng.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvador.searchtool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Being abstract, it holds only the view fields and factories; instances come from the inflate and
 * bind methods below.
 */
public abstract class FragmentTabGengBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views are stored as given with no null check, and _localFieldCount is passed to the base
   * class unchanged.
   */
  public FragmentTabGengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btSearch, EditText etKeyword, LinearLayout llNew,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btSearch = btSearch;
    this.etKeyword = etKeyword;
    this.llNew = llNew;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentTabGengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabGengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabGengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabGengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, as its
    // annotation allows.
    return ViewDataBinding.<FragmentTabGengBinding>inflateInternal(inflater, R.layout.fragment_tab_geng, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabGengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentTabGengBinding>inflateInternal(inflater, R.layout.fragment_tab_geng, null, false, component);
  }

  @Deprecated
  public static FragmentTabGengBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type without a check.
    return (FragmentTabGengBinding)bind(component, view, R.layout.fragment_tab_geng);
  }
}
