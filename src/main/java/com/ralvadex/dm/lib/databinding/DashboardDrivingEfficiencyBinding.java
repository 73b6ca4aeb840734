/*
 * Declares the binding type for the dashboard_driving_efficiency layout. It holds the bound
 * DashboardViewModel in mVm, and its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;

public abstract class DashboardDrivingEfficiencyBinding extends ViewDataBinding {
  @Bindable
  protected DashboardViewModel mVm;

  protected DashboardDrivingEfficiencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(DashboardViewModel vm);

  public DashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DashboardDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DashboardDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardDrivingEfficiencyBinding>inflateInternal(inflater, R.layout.dashboard_driving_efficiency, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DashboardDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardDrivingEfficiencyBinding>inflateInternal(inflater, R.layout.dashboard_driving_efficiency, null, false, component);
  }

  public static DashboardDrivingEfficiencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DashboardDrivingEfficiencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dashboard_driving_efficiency layout, and the result is cast
    // to this type.
    return (DashboardDrivingEfficiencyBinding)bind(component, view, R.layout.dashboard_driving_efficiency);
  }
}
