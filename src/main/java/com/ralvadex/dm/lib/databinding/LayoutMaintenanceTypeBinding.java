/*
 * Abstract binding for the maintenance type layout that holds a bindable ServiceListInfoViewData
 * and leaves setVm to a subclass. Each inflate overload ends in inflateInternal with
 * R.layout.layout_maintenance_type, using DataBindingUtil's default component when none is given.
 * bind wraps a view already inflated from that layout.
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
import com.ralvadex.dm.lib.features.maintenance.viewmodels.ServiceListInfoViewData;

public abstract class LayoutMaintenanceTypeBinding extends ViewDataBinding {
  /**
   * View data returned by getVm; the subclass's setVm writes it, and its name and info are read at
   * binding time.
   */
  @Bindable
  protected ServiceListInfoViewData mVm;

  protected LayoutMaintenanceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ServiceListInfoViewData vm);

  @Nullable
  public ServiceListInfoViewData getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutMaintenanceTypeBinding>inflateInternal(inflater, R.layout.layout_maintenance_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutMaintenanceTypeBinding>inflateInternal(inflater, R.layout.layout_maintenance_type, null, false, component);
  }

  public static LayoutMaintenanceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaintenanceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds this layout's binding around the existing view.
    return (LayoutMaintenanceTypeBinding)bind(component, view, R.layout.layout_maintenance_type);
  }
}
