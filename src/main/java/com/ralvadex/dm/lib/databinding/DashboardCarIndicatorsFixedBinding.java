/*
 * Declares the binding for the dashboard_car_indicators_fixed layout. It exposes that layout's
 * RecyclerView, holds the DashboardViewModel variable and provides static factories. The inflate
 * overloads without a component fall back to the default DataBindingComponent, and all of them end
 * in inflateInternal with the same layout resource. bind attaches to a view that is already
 * inflated. setVm is left to the concrete class, which decides how a new model is tracked.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;

public abstract class DashboardCarIndicatorsFixedBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the concrete binding passes slot 0 of its bindings array here.
   */
  @NonNull
  public final RecyclerView dashboardCarIndicatorsFixed;

  /**
   * Read by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected DashboardViewModel mVm;

  protected DashboardCarIndicatorsFixedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dashboardCarIndicatorsFixed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardCarIndicatorsFixed = dashboardCarIndicatorsFixed;
  }

  public abstract void setVm(@Nullable DashboardViewModel vm);

  @Nullable
  public DashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DashboardCarIndicatorsFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCarIndicatorsFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DashboardCarIndicatorsFixedBinding>inflateInternal(inflater, R.layout.dashboard_car_indicators_fixed, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardCarIndicatorsFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCarIndicatorsFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<DashboardCarIndicatorsFixedBinding>inflateInternal(inflater, R.layout.dashboard_car_indicators_fixed, null, false, component);
  }

  public static DashboardCarIndicatorsFixedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardCarIndicatorsFixedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic bind for this layout resource to this type.
    return (DashboardCarIndicatorsFixedBinding)bind(component, view, R.layout.dashboard_car_indicators_fixed);
  }
}
