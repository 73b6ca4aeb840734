/*
 * Declares the binding for the settings country layout. It exposes no named views and a single
 * bindable SettingsViewModel, whose setter a subclass implements. The inflate overloads create
 * R.layout.layout_setting_country, and the bind overloads attach to an existing view of it. All
 * paths pass the layout id and a binding component to the ViewDataBinding base.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel;

public abstract class LayoutSettingCountryBinding extends ViewDataBinding {
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * The local field count is passed through so that a subclass can reserve slots for observed
   * objects.
   */
  protected LayoutSettingCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SettingsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(SettingsViewModel Vm);

  @NonNull
  public static LayoutSettingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingCountryBinding>inflateInternal(inflater, R.layout.layout_setting_country, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<LayoutSettingCountryBinding>inflateInternal(inflater, R.layout.layout_setting_country, null, false, component);
  }

  public static LayoutSettingCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this view and layout id to this type.
    return (LayoutSettingCountryBinding)bind(component, view, R.layout.layout_setting_country);
  }
}
