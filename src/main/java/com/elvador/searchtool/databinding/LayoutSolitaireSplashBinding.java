/*
 * Declares the typed binding for the layout_solitaire_splash layout, which carries one bindable
 * AppPopularizeBean. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. When the caller passes no component, DataBindingUtil's default component is filled
 * in. The bind overloads wrap a view already inflated from the same layout. Storing a new bean and
 * refreshing the views is left to a subclass through setBean, and getBean only reads the field
 * back.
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
import com.elvador.searchtool.bean.AppPopularizeBean;

public abstract class LayoutSolitaireSplashBinding extends ViewDataBinding {
  /**
   * Written only through setBean and read back by getBean; null is allowed.
   */
  @Bindable
  public AppPopularizeBean mBean;

  public LayoutSolitaireSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSolitaireSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSolitaireSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSolitaireSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSolitaireSplashBinding>inflateInternal(inflater, R.layout.layout_solitaire_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSolitaireSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutSolitaireSplashBinding>inflateInternal(inflater, R.layout.layout_solitaire_splash, null, false, component);
  }

  public static LayoutSolitaireSplashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSolitaireSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_solitaire_splash.
    return (LayoutSolitaireSplashBinding)bind(component, view, R.layout.layout_solitaire_splash);
  }

  public abstract void setBean(@Nullable AppPopularizeBean bean);

  @Nullable
  public AppPopularizeBean getBean() {
    return mBean;
  }
}
