/*
 * Declares the binding for the car profile layout. It holds the included additional-fields binding
 * and the car photo view, keeps the bound EditedUserVehicleViewModel in mCar, and offers static
 * inflate and bind entry points that all resolve to R.layout.activity_profile_car.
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
import com.ralvadex.dm.lib.commons.image.ui.ImageViewWithOverlay;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

public abstract class ActivityProfileCarBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProfileAdditionalFieldsBinding additionalFields;

  @NonNull
  public final ImageViewWithOverlay carPhotoCar;

  @Bindable
  protected EditedUserVehicleViewModel mCar;

  /**
   * _localFieldCount is how many observables a subclass may register; the included binding is
   * registered as a contained binding of this one.
   */
  protected ActivityProfileCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProfileAdditionalFieldsBinding additionalFields,
      ImageViewWithOverlay carPhotoCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalFields = additionalFields;
    setContainedBinding(this.additionalFields);
    this.carPhotoCar = carPhotoCar;
  }

  /**
   * Left to the subclass, which must store the value and schedule a rebind; getCar only returns
   * the last value stored.
   */
  public abstract void setCar(@Nullable EditedUserVehicleViewModel car);

  @Nullable
  public EditedUserVehicleViewModel getCar() {
    return mCar;
  }

  @NonNull
  public static ActivityProfileCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileCarBinding>inflateInternal(inflater, R.layout.activity_profile_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityProfileCarBinding>inflateInternal(inflater, R.layout.activity_profile_car, null, false, component);
  }

  public static ActivityProfileCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_profile_car.
    return (ActivityProfileCarBinding)bind(component, view, R.layout.activity_profile_car);
  }
}
