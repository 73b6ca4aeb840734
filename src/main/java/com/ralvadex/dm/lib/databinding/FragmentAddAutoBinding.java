/*
 * Declares the typed binding for the fragment_add_auto layout. It exposes the app bar, the car
 * image, the overlay image and the toolbar as final view fields, and it holds the
 * EditedUserVehicleViewModel bound as the car variable. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_add_auto layout id.
 * The overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass implements setCar and performs the view updates.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentAddAutoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned only in the subclass's setCar. getCar returns it unchanged, which is null until a car
   * is set.
   */
  @Bindable
  protected EditedUserVehicleViewModel mCar;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * listeners. The view arguments are views the subclass has already located in its mapped
   * bindings array.
   */
  protected FragmentAddAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView carImage, ImageView overlay, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.carImage = carImage;
    this.overlay = overlay;
    this.toolbar = toolbar;
  }

  public abstract void setCar(@Nullable EditedUserVehicleViewModel car);

  @Nullable
  public EditedUserVehicleViewModel getCar() {
    return mCar;
  }

  @NonNull
  public static FragmentAddAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAutoBinding>inflateInternal(inflater, R.layout.fragment_add_auto, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentAddAutoBinding>inflateInternal(inflater, R.layout.fragment_add_auto, null, false, component);
  }

  public static FragmentAddAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentAddAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_add_auto layout.
    return (FragmentAddAutoBinding)bind(component, view, R.layout.fragment_add_auto);
  }
}
