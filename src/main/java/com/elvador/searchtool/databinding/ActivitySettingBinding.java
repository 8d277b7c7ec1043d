/*
 * Abstract base for the settings screen binding that exposes its views as final fields and offers
 * static inflate and bind entry points, all resolving to R.layout.activity_setting. The
 * non-deprecated overloads fill in the default binding component; the deprecated ones take the
 * component explicitly and do the actual inflating or binding. The concrete subclass passes the
 * views in through the constructor.
 */
package com.elvador.searchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.searchtool.R;

/**
 * Typed view holder for R.layout.activity_setting: the toolbar, the seven setting rows (each an
 * included layout_text_info) and the banner ad container.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTextInfoBinding layoutFiletype;

  @NonNull
  public final LayoutTextInfoBinding layoutMainTab;

  @NonNull
  public final LayoutTextInfoBinding layoutPrivate;

  @NonNull
  public final LayoutTextInfoBinding layoutServe;

  @NonNull
  public final LayoutTextInfoBinding layoutShare;

  @NonNull
  public final LayoutTextInfoBinding layoutSite;

  @NonNull
  public final LayoutTextInfoBinding layoutVersion;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order, not layout order, so a subclass must pass each include
   * in the matching position.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTextInfoBinding layoutFiletype, LayoutTextInfoBinding layoutMainTab,
      LayoutTextInfoBinding layoutPrivate, LayoutTextInfoBinding layoutServe,
      LayoutTextInfoBinding layoutShare, LayoutTextInfoBinding layoutSite,
      LayoutTextInfoBinding layoutVersion, RelativeLayout rlAd, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFiletype = layoutFiletype;
    // Each included binding is registered as contained so it is linked to this parent; rlAd and
    // toolbar are plain views and are only stored.
    setContainedBinding(this.layoutFiletype);
    this.layoutMainTab = layoutMainTab;
    setContainedBinding(this.layoutMainTab);
    this.layoutPrivate = layoutPrivate;
    setContainedBinding(this.layoutPrivate);
    this.layoutServe = layoutServe;
    setContainedBinding(this.layoutServe);
    this.layoutShare = layoutShare;
    setContainedBinding(this.layoutShare);
    this.layoutSite = layoutSite;
    setContainedBinding(this.layoutSite);
    this.layoutVersion = layoutVersion;
    setContainedBinding(this.layoutVersion);
    this.rlAd = rlAd;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
