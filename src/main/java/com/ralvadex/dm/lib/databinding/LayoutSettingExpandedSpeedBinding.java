/*
 * Declares the typed binding for the expanded speed setting layout. It exposes the dimension and
 * speedTitle text views and holds the CarNotificationsViewModel set by an implementation. Its
 * static inflate and bind helpers all pass R.layout.layout_setting_expanded_speed to
 * ViewDataBinding.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;

public abstract class LayoutSettingExpandedSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView dimension;

  @NonNull
  public final TextView speedTitle;

  @Bindable
  protected CarNotificationsViewModel mVm;

  protected LayoutSettingExpandedSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dimension, TextView speedTitle) {
    // _localFieldCount sets how many observable slots the base class reserves for the
    // implementation's listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.dimension = dimension;
    this.speedTitle = speedTitle;
  }

  /**
   * The implementation is expected to store vm in mVm and request a rebind; getVm reads back only
   * that field.
   */
  public abstract void setVm(@Nullable CarNotificationsViewModel vm);

  @Nullable
  public CarNotificationsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSettingExpandedSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingExpandedSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params to the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<LayoutSettingExpandedSpeedBinding>inflateInternal(inflater, R.layout.layout_setting_expanded_speed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingExpandedSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingExpandedSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<LayoutSettingExpandedSpeedBinding>inflateInternal(inflater, R.layout.layout_setting_expanded_speed, null, false, component);
  }

  public static LayoutSettingExpandedSpeedBinding bind(@NonNull View view) {
    // Passes the same default component used by the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingExpandedSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root view of this layout for the cast to hold.
    return (LayoutSettingExpandedSpeedBinding)bind(component, view, R.layout.layout_setting_expanded_speed);
  }
}
