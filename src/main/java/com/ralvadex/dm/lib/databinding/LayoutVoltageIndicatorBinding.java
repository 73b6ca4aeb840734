/*
 * Declares the binding for the voltage indicator layout, with one bindable
 * DashboardVoltageViewState and no view fields. A concrete subclass implements setVm, and getVm
 * returns the value last stored in mVm. The inflate and bind overloads all go to the base class
 * with R.layout.layout_voltage_indicator, so every instance is tied to that single layout.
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
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState;

public abstract class LayoutVoltageIndicatorBinding extends ViewDataBinding {
  /**
   * Stays null until setVm is called, so getVm can return null.
   */
  @Bindable
  protected DashboardVoltageViewState mVm;

  /**
   * Has no view parameters. The count of observed local fields goes straight to the base class.
   */
  protected LayoutVoltageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the state and schedule a rebind. A null state is accepted.
   */
  public abstract void setVm(@Nullable DashboardVoltageViewState vm);

  @Nullable
  public DashboardVoltageViewState getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component and attaches to root when attachToRoot is true.
   */
  @NonNull
  public static LayoutVoltageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoltageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns this abstract type for the fixed layout id.
    return ViewDataBinding.<LayoutVoltageIndicatorBinding>inflateInternal(inflater, R.layout.layout_voltage_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoltageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoltageIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, which matches the single-argument inflate.
    return ViewDataBinding.<LayoutVoltageIndicatorBinding>inflateInternal(inflater, R.layout.layout_voltage_indicator, null, false, component);
  }

  public static LayoutVoltageIndicatorBinding bind(@NonNull View view) {
    // Binds to an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoltageIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutVoltageIndicatorBinding)bind(component, view, R.layout.layout_voltage_indicator);
  }
}
