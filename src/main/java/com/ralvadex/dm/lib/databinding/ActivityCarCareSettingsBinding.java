/*
 * Base binding type for the car care settings layout, exposing the included error layout and the
 * CarCareViewModel it binds. Every static inflate and bind helper ends in ViewDataBinding with the
 * activity_car_care_settings layout id. When no component is given, they fall back to
 * DataBindingUtil's default component. A concrete subclass implements setVm and the actual view
 * updates.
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
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

public abstract class ActivityCarCareSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSettingErrorBinding errorLayout;

  /**
   * Stored by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected CarCareViewModel mVm;

  protected ActivityCarCareSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSettingErrorBinding errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    this.errorLayout = errorLayout;
    setContainedBinding(this.errorLayout);
  }

  public abstract void setVm(@Nullable CarCareViewModel vm);

  @Nullable
  public CarCareViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCarCareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarCareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<ActivityCarCareSettingsBinding>inflateInternal(inflater, R.layout.activity_car_care_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarCareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarCareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCarCareSettingsBinding>inflateInternal(inflater, R.layout.activity_car_care_settings, null, false, component);
  }

  public static ActivityCarCareSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarCareSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_car_care_settings.
    return (ActivityCarCareSettingsBinding)bind(component, view, R.layout.activity_car_care_settings);
  }
}
