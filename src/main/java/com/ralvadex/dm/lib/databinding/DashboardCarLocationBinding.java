/*
 * Declares the binding for the dashboard_car_location layout and holds the DashboardViewModel
 * variable. It exposes eight views by name: a DashboardCard block, a BaseMapView, a progress bar,
 * a tracking Switch and four TextViews. A concrete subclass supplies the views through the
 * protected constructor and implements setVm. Callers create the binding through the static
 * inflate or bind methods, which all use the dashboard_car_location resource.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard;

public abstract class DashboardCarLocationBinding extends ViewDataBinding {
  @NonNull
  public final DashboardCard locationBlock;

  @NonNull
  public final BaseMapView map;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Switch switchLocationTracking;

  @NonNull
  public final TextView txtConnectingDescription;

  @NonNull
  public final TextView txtConnectingTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected DashboardViewModel mVm;

  /**
   * Stores each view that the concrete binding passes in. The local field count goes to
   * ViewDataBinding, which sizes its slots for observable listeners from it.
   */
  protected DashboardCarLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashboardCard locationBlock, BaseMapView map,
      ContentLoadingProgressBar progressBar, Switch switchLocationTracking,
      TextView txtConnectingDescription, TextView txtConnectingTitle, TextView txtDescription,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationBlock = locationBlock;
    this.map = map;
    this.progressBar = progressBar;
    this.switchLocationTracking = switchLocationTracking;
    this.txtConnectingDescription = txtConnectingDescription;
    this.txtConnectingTitle = txtConnectingTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete binding decides how a new model reaches the views.
   */
  public abstract void setVm(@Nullable DashboardViewModel vm);

  @Nullable
  public DashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DashboardCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<DashboardCarLocationBinding>inflateInternal(inflater, R.layout.dashboard_car_location, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<DashboardCarLocationBinding>inflateInternal(inflater, R.layout.dashboard_car_location, null, false, component);
  }

  public static DashboardCarLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardCarLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from dashboard_car_location and casts the result to this
    // type.
    return (DashboardCarLocationBinding)bind(component, view, R.layout.dashboard_car_location);
  }
}
