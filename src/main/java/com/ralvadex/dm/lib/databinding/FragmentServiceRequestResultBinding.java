/*
 * Declares the binding type for the service-request result layout, exposing its view model as a
 * bindable field. It also offers static factories that inflate that layout or bind an already
 * inflated view, using either the default binding component or a supplied one.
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
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

public abstract class FragmentServiceRequestResultBinding extends ViewDataBinding {
  @Bindable
  protected ServiceRequestResultViewModel mVm;

  protected FragmentServiceRequestResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Concrete bindings store the model here and schedule a rebind of the views that read it.
   */
  public abstract void setVm(@Nullable ServiceRequestResultViewModel vm);

  @Nullable
  public ServiceRequestResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentServiceRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentServiceRequestResultBinding>inflateInternal(inflater, R.layout.fragment_service_request_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceRequestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentServiceRequestResultBinding>inflateInternal(inflater, R.layout.fragment_service_request_result, null, false, component);
  }

  public static FragmentServiceRequestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceRequestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_service_request_result layout, otherwise the cast or
    // the lookup fails.
    return (FragmentServiceRequestResultBinding)bind(component, view, R.layout.fragment_service_request_result);
  }
}
