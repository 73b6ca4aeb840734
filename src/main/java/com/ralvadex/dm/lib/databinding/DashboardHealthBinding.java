/*
 * Declares the binding type for the dashboard_health layout. The constructor stores three views
 * passed in by the subclass as public fields, and mVm holds the bound DashboardViewModel. The
 * static inflate and bind overloads hand the layout id to ViewDataBinding with either a given
 * component or DataBindingUtil.getDefaultComponent().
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
import com.ralvadex.dm.lib.commons.image.ui.AnimatedImageView;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard;

public abstract class DashboardHealthBinding extends ViewDataBinding {
  /**
   * These views are exposed for direct use and are set once, in the constructor.
   */
  @NonNull
  public final AnimatedImageView image;

  @NonNull
  public final DashboardCard locationBlock;

  @NonNull
  public final TextView title;

  @Bindable
  protected DashboardViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the three views
   * arrive already cast to their types.
   */
  protected DashboardHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedImageView image, DashboardCard locationBlock, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.locationBlock = locationBlock;
    this.title = title;
  }

  /**
   * Abstract, so each subclass decides how a new model is tracked; getVm only returns mVm.
   */
  public abstract void setVm(DashboardViewModel vm);

  public DashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DashboardHealthBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DashboardHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardHealthBinding>inflateInternal(inflater, R.layout.dashboard_health, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DashboardHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root stands alone.
    return ViewDataBinding.<DashboardHealthBinding>inflateInternal(inflater, R.layout.dashboard_health, null, false, component);
  }

  public static DashboardHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DashboardHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dashboard_health layout, and the result is cast to this type.
    return (DashboardHealthBinding)bind(component, view, R.layout.dashboard_health);
  }
}
