/*
 * Declares the typed binding for the layout_text_info layout, with three bindable strings: title,
 * desc and other. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout
 * id, using DataBindingUtil's default component when none is given. The bind overloads wrap a view
 * already inflated from that layout. Each string is written through an abstract setter left to a
 * subclass and read back through a plain getter.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

public abstract class LayoutTextInfoBinding extends ViewDataBinding {
  /**
   * Each of the three nullable strings is written through its abstract setter and read back by the
   * matching getter.
   */
  @Bindable
  public String mDesc;

  @Bindable
  public String mOther;

  @Bindable
  public String mTitle;

  public LayoutTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextInfoBinding>inflateInternal(inflater, R.layout.layout_text_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<LayoutTextInfoBinding>inflateInternal(inflater, R.layout.layout_text_info, null, false, component);
  }

  public static LayoutTextInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_text_info.
    return (LayoutTextInfoBinding)bind(component, view, R.layout.layout_text_info);
  }

  public abstract void setDesc(@Nullable String desc);

  public abstract void setTitle(@Nullable String title);

  public abstract void setOther(@Nullable String other);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getOther() {
    return mOther;
  }
}
