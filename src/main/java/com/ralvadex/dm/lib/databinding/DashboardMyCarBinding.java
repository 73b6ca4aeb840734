/*
 * Declares typed handles for the views of the dashboard_my_car layout, the bindable view model
 * field and the static ways to get a binding for that layout. The constructor stores each view it
 * is given; a concrete subclass supplies them from the inflated hierarchy and implements setVm.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dashboard_my_car,
 * and each bind overload ends in ViewDataBinding.bind with the same layout id. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView;

public abstract class DashboardMyCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final DashboardCarIndicatorView bottomLeftTireIndicator;

  @NonNull
  public final DashboardCarIndicatorView bottomLeftWindowIndicator;

  @NonNull
  public final DashboardCarIndicatorView bottomRightTireIndicator;

  @NonNull
  public final DashboardCarIndicatorView bottomRightWindowIndicator;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView hoodImage;

  @NonNull
  public final ImageView leftDoorsImage;

  @NonNull
  public final ImageView rightDoorsImage;

  @NonNull
  public final DashboardCarIndicatorView sunroofWindowIndicator;

  @NonNull
  public final DashboardCarIndicatorView topLeftTireIndicator;

  @NonNull
  public final DashboardCarIndicatorView topLeftWindowIndicator;

  @NonNull
  public final DashboardCarIndicatorView topRightTireIndicator;

  @NonNull
  public final DashboardCarIndicatorView topRightWindowIndicator;

  @NonNull
  public final ImageView trunkImage;

  @NonNull
  public final DashboardCarIndicatorView trunkWindowIndicator;

  @Bindable
  protected DashboardViewModel mVm;

  protected DashboardMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bodyImage, DashboardCarIndicatorView bottomLeftTireIndicator,
      DashboardCarIndicatorView bottomLeftWindowIndicator,
      DashboardCarIndicatorView bottomRightTireIndicator,
      DashboardCarIndicatorView bottomRightWindowIndicator, Guideline centerGuideline,
      ImageView hoodImage, ImageView leftDoorsImage, ImageView rightDoorsImage,
      DashboardCarIndicatorView sunroofWindowIndicator,
      DashboardCarIndicatorView topLeftTireIndicator,
      DashboardCarIndicatorView topLeftWindowIndicator,
      DashboardCarIndicatorView topRightTireIndicator,
      DashboardCarIndicatorView topRightWindowIndicator, ImageView trunkImage,
      DashboardCarIndicatorView trunkWindowIndicator) {
    // _localFieldCount sizes the base class's table of observed objects, which updateRegistration
    // fills by slot number.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyImage = bodyImage;
    this.bottomLeftTireIndicator = bottomLeftTireIndicator;
    this.bottomLeftWindowIndicator = bottomLeftWindowIndicator;
    this.bottomRightTireIndicator = bottomRightTireIndicator;
    this.bottomRightWindowIndicator = bottomRightWindowIndicator;
    this.centerGuideline = centerGuideline;
    this.hoodImage = hoodImage;
    this.leftDoorsImage = leftDoorsImage;
    this.rightDoorsImage = rightDoorsImage;
    this.sunroofWindowIndicator = sunroofWindowIndicator;
    this.topLeftTireIndicator = topLeftTireIndicator;
    this.topLeftWindowIndicator = topLeftWindowIndicator;
    this.topRightTireIndicator = topRightTireIndicator;
    this.topRightWindowIndicator = topRightWindowIndicator;
    this.trunkImage = trunkImage;
    this.trunkWindowIndicator = trunkWindowIndicator;
  }

  public abstract void setVm(@Nullable DashboardViewModel vm);

  @Nullable
  public DashboardViewModel getVm() {
    // Null until setVm stores a model.
    return mVm;
  }

  @NonNull
  public static DashboardMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so binding adapters resolve the same way as in
    // the other overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters and, when
    // attachToRoot is true, becomes the parent.
    return ViewDataBinding.<DashboardMyCarBinding>inflateInternal(inflater, R.layout.dashboard_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<DashboardMyCarBinding>inflateInternal(inflater, R.layout.dashboard_my_car, null, false, component);
  }

  public static DashboardMyCarBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy built from dashboard_my_car, since the layout id
    // chooses which binding class is created.
    return (DashboardMyCarBinding)bind(component, view, R.layout.dashboard_my_car);
  }
}
