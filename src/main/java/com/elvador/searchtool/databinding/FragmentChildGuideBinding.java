/*
 * Binds fragment_child_guide to three variables: a title, a description and a help click listener.
 * It exposes the ivGuide image, the llTitle row and the tvHelp text as fields. The static inflate
 * and bind overloads create or attach an instance, and the ones without a component pass the
 * default binding component to the deprecated ones that name R.layout.fragment_child_guide. Each
 * variable is written through an abstract setter so a subclass can mark it dirty and schedule a
 * rebind, while the getters just return the stored field.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

public abstract class FragmentChildGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvHelp;

  /**
   * Holds the description last passed to setDescribe; null is allowed.
   */
  @Bindable
  public String mDescribe;

  /**
   * May be null; the effect of null on the views is left to the subclass.
   */
  @Bindable
  public View.OnClickListener mHelpClickListener;

  /**
   * Holds the title last passed to setTitle; null is allowed.
   */
  @Bindable
  public String mTitle;

  public FragmentChildGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide, LinearLayout llTitle, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.llTitle = llTitle;
    this.tvHelp = tvHelp;
  }

  public abstract void setDescribe(@Nullable String describe);

  @Nullable
  public String getDescribe() {
    return mDescribe;
  }

  public abstract void setHelpClickListener(@Nullable View.OnClickListener helpClickListener);

  @Nullable
  public View.OnClickListener getHelpClickListener() {
    return mHelpClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentChildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated layout is added to root; with false, root only
      // supplies layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static FragmentChildGuideBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static FragmentChildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentChildGuideBinding>inflateInternal(inflater, R.layout.fragment_child_guide, root, attachToRoot, component);
    }

  @Deprecated
  @NonNull
  public static FragmentChildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and without attaching.
      return ViewDataBinding.<FragmentChildGuideBinding>inflateInternal(inflater, R.layout.fragment_child_guide, null, false, component);
    }

  public static FragmentChildGuideBinding bind(@NonNull View view) {
      // Wraps a view already inflated from fragment_child_guide, using the default binding
      // component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static FragmentChildGuideBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentChildGuideBinding)bind(component, view, R.layout.fragment_child_guide);
    }
}
