/*
 * Base binding for the tab-major layout: it exposes the keyword field and the RecyclerView, and
 * holds two bindable values, the suggestion list and a click listener. The getters return the
 * stored fields. The setters are abstract, so a subclass must store each value and schedule a
 * rebind that pushes it into the suggestion views. The static factories inflate or bind
 * R.layout.fragment_tab_major, using DataBindingUtil's default component when none is given.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvador.searchtool.R;

import java.util.List;

/**
 * Base binding for the tab-major fragment layout. The subclass must implement the setters for
 * associates and the click listener.
 */
public abstract class FragmentTabMajorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by FragmentTabMajorBindingImpl.executeBindings, which shows at most the first three
   * elements and treats null as an empty list.
   */
  @Bindable
  public List<Object> mAssociates;

  /**
   * The subclass installs this on each of the three suggestion text views; a null value clears
   * their click handling.
   */
  @Bindable
  public View.OnClickListener mClickAssociateListener;

  /**
   * Only the two id-bearing views are passed here; the subclass keeps the root and the views bound
   * to expressions.
   */
  public FragmentTabMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTabMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters to the new view.
    return ViewDataBinding.<FragmentTabMajorBinding>inflateInternal(inflater, R.layout.fragment_tab_major, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTabMajorBinding>inflateInternal(inflater, R.layout.fragment_tab_major, null, false, component);
  }

  @Deprecated
  public static FragmentTabMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a fragment_tab_major layout, because the base bind chooses the
    // binding class from that layout id.
    return (FragmentTabMajorBinding)bind(component, view, R.layout.fragment_tab_major);
  }

  @Nullable
  public List<Object> getAssociates() {
    // Returns the same list last given to setAssociates, or null before any call.
    return mAssociates;
  }

  /**
   * Implementations must assign mAssociates before the next pass reads it, and must mark the list
   * dirty so the suggestion views refresh.
   */
  public abstract void setAssociates(@Nullable List<Object> associates);

  @Nullable
  public View.OnClickListener getClickAssociateListener() {
    return mClickAssociateListener;
  }

  /**
   * Implementations must store the listener and mark it dirty; the next pass re-installs it on the
   * suggestion views.
   */
  public abstract void setClickAssociateListener(@Nullable View.OnClickListener clickAssociateListener);
}
