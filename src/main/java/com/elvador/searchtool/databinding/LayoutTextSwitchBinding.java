/*
 * Declares the typed binding for the layout_text_switch layout: a SwitchCompat named sm plus five
 * bindable values, checked, desc, text, title and value. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil's default component
 * when none is given. The bind overloads wrap a view already inflated from that layout. A subclass
 * supplies sm through the constructor and implements the five setters, and the getters only read
 * the stored fields.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

public abstract class LayoutTextSwitchBinding extends ViewDataBinding {
  /**
   * Primitive, so it reads false until setChecked is first called, unlike the string fields, which
   * start null.
   */
  @Bindable
  public boolean mChecked;

  @Bindable
  public String mDesc;

  @Bindable
  public String mText;

  @Bindable
  public String mTitle;

  @Bindable
  public String mValue;

  /**
   * Handed in by the subclass constructor and fixed for the life of the binding, so callers can
   * reach the switch directly.
   */
  @NonNull
  public final SwitchCompat sm;

  public LayoutTextSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat sm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sm = sm;
  }

  @NonNull
  public static LayoutTextSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextSwitchBinding>inflateInternal(inflater, R.layout.layout_text_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTextSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<LayoutTextSwitchBinding>inflateInternal(inflater, R.layout.layout_text_switch, null, false, component);
  }

  public static LayoutTextSwitchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_text_switch.
    return (LayoutTextSwitchBinding)bind(component, view, R.layout.layout_text_switch);
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setChecked(boolean checked);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setTitle(@Nullable String title);

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public boolean getChecked() {
    return mChecked;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getText() {
    return mText;
  }
}
