/*
 * Declares the abstract binding for the profile additional-fields layout: it holds the bindable
 * car view model and offers static factories that inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_profile_additional_fields and cast
 * the result to this type. setCar is left to the subclass, which registers the model and marks its
 * views dirty.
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
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

public abstract class LayoutProfileAdditionalFieldsBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setCar; getCar returns it and is null until one is set.
   */
  @Bindable
  protected EditedUserVehicleViewModel mCar;

  protected LayoutProfileAdditionalFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCar(@Nullable EditedUserVehicleViewModel car);

  @Nullable
  public EditedUserVehicleViewModel getCar() {
    return mCar;
  }

  @NonNull
  public static LayoutProfileAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether the root is attached to it; the component is
    // always the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutProfileAdditionalFieldsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_additional_fields, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (LayoutProfileAdditionalFieldsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_additional_fields, null, false, component);
  }

  public static LayoutProfileAdditionalFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileAdditionalFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of layout_profile_additional_fields, since the result is
    // cast to this binding type.
    return (LayoutProfileAdditionalFieldsBinding)bind(component, view, R.layout.layout_profile_additional_fields);
  }
}
