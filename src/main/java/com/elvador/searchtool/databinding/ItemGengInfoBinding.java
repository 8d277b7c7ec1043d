/*
 * Abstract binding base for the item_geng_info layout with one bindable ItemGengInfoModel
 * variable. A subclass implements setModel, while the static inflate and bind factories resolve
 * the layout through ViewDataBinding with R.layout.item_geng_info, using the default
 * DataBindingComponent unless a component is passed.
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

import com.elvador.searchtool.R;
import com.elvador.searchtool.viewmodel.ItemGengInfoModel;

public abstract class ItemGengInfoBinding extends ViewDataBinding {
  /**
   * Model last stored by the subclass setter, possibly null; getModel returns it as is.
   */
  @Bindable
  public ItemGengInfoModel mModel;

  /**
   * The constructor takes no views, so this type exposes no id-bound views beyond the root.
   */
  public ItemGengInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ItemGengInfoModel model);

  @Nullable
  public ItemGengInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGengInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same meaning as LayoutInflater.inflate: attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGengInfoBinding>inflateInternal(inflater, R.layout.item_geng_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemGengInfoBinding>inflateInternal(inflater, R.layout.item_geng_info, null, false, component);
  }

  public static ItemGengInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGengInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_geng_info; a view from another layout does
    // not yield this type.
    return (ItemGengInfoBinding)bind(component, view, R.layout.item_geng_info);
  }
}
