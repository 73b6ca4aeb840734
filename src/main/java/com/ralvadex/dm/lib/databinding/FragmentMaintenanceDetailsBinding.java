/*
 * Declares the typed binding for the fragment_maintenance_details layout. Its static inflate and
 * bind factories resolve the layout through ViewDataBinding and return a concrete subclass, which
 * keeps the MaintenanceServiceViewModel in mVm and writes its values into the views. The factories
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one, so both paths use the same layout id.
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
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

public abstract class FragmentMaintenanceDetailsBinding extends ViewDataBinding {
  @Bindable
  protected MaintenanceServiceViewModel mVm;

  protected FragmentMaintenanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which also registers for the model's change notifications
   * and schedules a rebind.
   */
  public abstract void setVm(@Nullable MaintenanceServiceViewModel vm);

  @Nullable
  public MaintenanceServiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentMaintenanceDetailsBinding>inflateInternal(inflater, R.layout.fragment_maintenance_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceDetailsBinding>inflateInternal(inflater, R.layout.fragment_maintenance_details, null, false, component);
  }

  public static FragmentMaintenanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind to this type without inflating anything, so view must
    // already be the root of this layout.
    return (FragmentMaintenanceDetailsBinding)bind(component, view, R.layout.fragment_maintenance_details);
  }
}
