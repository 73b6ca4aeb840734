/*
 * Binds the expanded travel-mode settings layout to a CarCareViewModel. The static inflate and
 * bind factories all end in the data binding library's inflateInternal or bind with this layout's
 * resource id, and the library returns the concrete binding for that layout. Overloads that take
 * no component pass DataBindingUtil's default component. The view model lives in mVm, which only a
 * subclass's setVm writes and getVm reads back, so no values reach the views until a model is set.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

public abstract class LayoutSettingExpandedTravelModeBinding extends ViewDataBinding {

  /**
   * Marked bindable so that notifyPropertyChanged(BR.vm) in the subclass setter reaches anyone
   * observing this binding; it stays null until setVm runs.
   */
  @Bindable
  protected CarCareViewModel mVm;

  protected LayoutSettingExpandedTravelModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutSettingExpandedTravelModeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutSettingExpandedTravelModeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_setting_expanded_travel_mode,
        root, attachToRoot, bindingComponent);
  }

  public static LayoutSettingExpandedTravelModeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutSettingExpandedTravelModeBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_setting_expanded_travel_mode,
        null, false, bindingComponent);
  }

  public static LayoutSettingExpandedTravelModeBinding bind(View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutSettingExpandedTravelModeBinding bind(View view,
      @Nullable Object bindingComponent) {
    return (LayoutSettingExpandedTravelModeBinding) bind(bindingComponent, view, R.layout.layout_setting_expanded_travel_mode);
  }

  /**
   * The subclass implements this and also registers the model for change events and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable CarCareViewModel vm);

  @Nullable
  public CarCareViewModel getVm() {
    return mVm;
  }
}
