/*
 * Abstract binding for the item_type_model layout, holding the @Bindable SearchEngine that the
 * concrete subclass renders. It declares no view fields. Its inflate and bind overloads resolve
 * R.layout.item_type_model through ViewDataBinding, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.engine.SearchEngine;
import com.elvador.searchtool.R;

public abstract class ItemTypeModelBinding extends ViewDataBinding {
  @Bindable
  public SearchEngine mModel;

  /**
   * _localFieldCount is how many observables the subclass may watch; ItemTypeModelBindingImpl
   * passes 1, used for Model.select.
   */
  public ItemTypeModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SearchEngine model);

  @Nullable
  public SearchEngine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTypeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root keeps no container layout
    // params.
    return ViewDataBinding.<ItemTypeModelBinding>inflateInternal(inflater, R.layout.item_type_model, null, false, component);
  }

  @NonNull
  public static ItemTypeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeModelBinding>inflateInternal(inflater, R.layout.item_type_model, root, attachToRoot, component);
  }

  public static ItemTypeModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeModelBinding)bind(component, view, R.layout.item_type_model);
  }
}
