/*
 * Declares the view fields, bindable variables and factory methods for the tab-config search
 * layout, and leaves the setters of its two variables to a concrete subclass. The constructor
 * receives the layout's plain views and the bindings of its included switch rows, and registers
 * each included binding with setContainedBinding. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_tab_config, and uses the
 * default component when none is given. The getters return the stored mAssociates and
 * mClickAssociateListener fields, which only the subclass setters assign.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

import java.util.List;

public abstract class FragmentTabConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText etKeyword;

  /**
   * This and the other layout fields typed LayoutTextSwitchBinding or LayoutEditSwitchBinding hold
   * child bindings of included rows, not plain views.
   */
  @NonNull
  public final LayoutTextSwitchBinding layoutAllKeyword;

  @NonNull
  public final LayoutEditSwitchBinding layoutBarring;

  @NonNull
  public final LayoutTextSwitchBinding layoutContains;

  @NonNull
  public final LayoutTextSwitchBinding layoutFiletype;

  @NonNull
  public final LayoutTextSwitchBinding layoutInTitle;

  @NonNull
  public final LayoutEditSwitchBinding layoutInUrl;

  @NonNull
  public final LayoutTextSwitchBinding layoutMovie;

  @NonNull
  public final LayoutTextSwitchBinding layoutMultiSearch;

  @NonNull
  public final LayoutTextSwitchBinding layoutSite;

  @NonNull
  public final LayoutTextSwitchBinding layoutTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bindable variable written by the subclass's setAssociates; getAssociates simply returns it and
   * may return null.
   */
  @Bindable
  public List<Object> mAssociates;

  @Bindable
  public View.OnClickListener mClickAssociateListener;

  /**
   * _localFieldCount is passed straight to the superclass; the other arguments are stored in the
   * final fields in the order given.
   */
  public FragmentTabConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSearch, EditText etKeyword, LayoutTextSwitchBinding layoutAllKeyword,
      LayoutEditSwitchBinding layoutBarring, LayoutTextSwitchBinding layoutContains,
      LayoutTextSwitchBinding layoutFiletype, LayoutTextSwitchBinding layoutInTitle,
      LayoutEditSwitchBinding layoutInUrl, LayoutTextSwitchBinding layoutMovie,
      LayoutTextSwitchBinding layoutMultiSearch, LayoutTextSwitchBinding layoutSite,
      LayoutTextSwitchBinding layoutTime, LinearLayout llType, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.etKeyword = etKeyword;
    this.layoutAllKeyword = layoutAllKeyword;
    // Links the included binding to this one as its container. All ten included rows are
    // registered this way, while btSearch, etKeyword, llType and scrollView are plain views and
    // are not.
    setContainedBinding(this.layoutAllKeyword);
    this.layoutBarring = layoutBarring;
    setContainedBinding(this.layoutBarring);
    this.layoutContains = layoutContains;
    setContainedBinding(this.layoutContains);
    this.layoutFiletype = layoutFiletype;
    setContainedBinding(this.layoutFiletype);
    this.layoutInTitle = layoutInTitle;
    setContainedBinding(this.layoutInTitle);
    this.layoutInUrl = layoutInUrl;
    setContainedBinding(this.layoutInUrl);
    this.layoutMovie = layoutMovie;
    setContainedBinding(this.layoutMovie);
    this.layoutMultiSearch = layoutMultiSearch;
    setContainedBinding(this.layoutMultiSearch);
    this.layoutSite = layoutSite;
    setContainedBinding(this.layoutSite);
    this.layoutTime = layoutTime;
    setContainedBinding(this.layoutTime);
    this.llType = llType;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentTabConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in DataBindingUtil's default component and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of inflating one; the cast in the two-argument form
   * assumes the view came from fragment_tab_config.
   */
  public static FragmentTabConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads still do the actual inflation, and passing the layout id ties the
    // result to this binding type.
    return ViewDataBinding.<FragmentTabConfigBinding>inflateInternal(inflater, R.layout.fragment_tab_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTabConfigBinding>inflateInternal(inflater, R.layout.fragment_tab_config, null, false, component);
  }

  @Deprecated
  public static FragmentTabConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabConfigBinding)bind(component, view, R.layout.fragment_tab_config);
  }

  @Nullable
  public List<Object> getAssociates() {
    return mAssociates;
  }

  /**
   * Abstract, so the subclass decides how a new list is stored and which views it refreshes.
   */
  public abstract void setAssociates(@Nullable List<Object> associates);

  @Nullable
  public View.OnClickListener getClickAssociateListener() {
    return mClickAssociateListener;
  }

  /**
   * Abstract like setAssociates; the getter above only reflects a listener after the subclass
   * setter has stored it.
   */
  public abstract void setClickAssociateListener(@Nullable View.OnClickListener clickAssociateListener);
}
