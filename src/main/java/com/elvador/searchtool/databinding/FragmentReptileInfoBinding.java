/*
 * Binds fragment_reptile_info to three variables: the boolean axl, the int count and the String
 * info. It exposes two buttons, an EditText for a page value and two RelativeLayout containers as
 * fields. Variables are written through abstract setters that a subclass implements, and the
 * getters return the last stored values. The static inflate and bind overloads create or attach an
 * instance, and the component-free versions pass the default binding component to the deprecated
 * ones that name R.layout.fragment_reptile_info.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

public abstract class FragmentReptileInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btStart;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final EditText etPage;

  @NonNull
  public final RelativeLayout rlAxl;

  @NonNull
  public final RelativeLayout rlGbk;

  /**
   * A primitive, so it reads false until set and can never be null.
   */
  @Bindable
  public boolean mAxl;

  /**
   * A primitive that reads 0 until set.
   */
  @Bindable
  public int mCount;

  /**
   * May be null, unlike the two primitive variables.
   */
  @Bindable
  public String mInfo;

  public FragmentReptileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btStart, Button btUpdate, EditText etPage, RelativeLayout rlAxl,
      RelativeLayout rlGbk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.btUpdate = btUpdate;
    this.etPage = etPage;
    this.rlAxl = rlAxl;
    this.rlGbk = rlGbk;
  }

  public abstract void setAxl(boolean axl);

  public boolean getAxl() {
    return mAxl;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentReptileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated layout is added to root; with false, root only
      // supplies layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static FragmentReptileInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static FragmentReptileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentReptileInfoBinding>inflateInternal(inflater, R.layout.fragment_reptile_info, root, attachToRoot, component);
    }

  @Deprecated
  @NonNull
  public static FragmentReptileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and without attaching.
      return ViewDataBinding.<FragmentReptileInfoBinding>inflateInternal(inflater, R.layout.fragment_reptile_info, null, false, component);
    }

  public static FragmentReptileInfoBinding bind(@NonNull View view) {
      // Wraps a view already inflated from fragment_reptile_info, using the default binding
      // component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static FragmentReptileInfoBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentReptileInfoBinding)bind(component, view, R.layout.fragment_reptile_info);
    }
}
