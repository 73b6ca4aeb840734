/*
 * Binds the vehicle-user list item layout to a UserVehicleAccessViewData and exposes its
 * container, icon, name and phone views as public final fields. The static inflate and bind
 * overloads resolve to the data binding library's inflateInternal or bind with this layout's id,
 * and those without a component use DataBindingUtil's default. A subclass supplies the four views
 * through the constructor and implements setVm, which stores the data in mVm for getVm to return.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.viewdata.UserVehicleAccessViewData;

public abstract class LayoutVehiclesUserBinding extends ViewDataBinding {

  /**
   * Container of the item, passed in by the subclass constructor together with the other views.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * Icon view of the item, supplied by the subclass.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Shows the user's name once the subclass binds the data.
   */
  @NonNull
  public final TextView name;

  /**
   * Shows the phone text once the subclass binds the data.
   */
  @NonNull
  public final TextView phone;

  /**
   * Bindable so that changes announced with notifyPropertyChanged reach observers; null until
   * setVm runs.
   */
  @Bindable
  protected UserVehicleAccessViewData mVm;

  /**
   * The local field count sizes the base class's table of observable registrations.
   */
  protected LayoutVehiclesUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, ImageView icon, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.name = name;
    this.phone = phone;
  }

  public static LayoutVehiclesUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutVehiclesUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the concrete binding that the library maps to this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_vehicles_user, root, attachToRoot, bindingComponent);
  }

  public static LayoutVehiclesUserBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so layout params must come from the container the item is later
    // added to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutVehiclesUserBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the item is never attached here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_vehicles_user, null, false, bindingComponent);
  }

  public static LayoutVehiclesUserBinding bind(View view) {
    // Wraps an already inflated item view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutVehiclesUserBinding bind(View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this same layout.
    return (LayoutVehiclesUserBinding) bind(bindingComponent, view, R.layout.layout_vehicles_user);
  }

  /**
   * The subclass implements this, storing the data and scheduling a rebind.
   */
  public abstract void setVm(@Nullable UserVehicleAccessViewData vm);

  /**
   * Returns null until data has been set.
   */
  @Nullable
  public UserVehicleAccessViewData getVm() {
    return mVm;
  }
}
