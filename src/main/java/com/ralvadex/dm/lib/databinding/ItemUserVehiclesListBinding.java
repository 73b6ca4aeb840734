/*
 * Binds the user-vehicle list item layout. It holds non-null references to six of its views
 * (badge, car image, content container, name, state icon and year) and to two bindable variables:
 * a badge Integer and a UserVehicleListItem. Callers get an instance from one of the static
 * methods. The inflate overloads build the layout from scratch, while bind attaches to a view that
 * is already inflated. Each path goes through ViewDataBinding, using the default binding component
 * unless a caller passes one. Subclasses implement the two setters, and those decide how a new
 * value reaches the views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem;

public abstract class ItemUserVehiclesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carBadge;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView year;

  /**
   * Last badge passed to setBadge; getBadge returns it as stored, and it is null until a value is
   * set.
   */
  @Bindable
  protected Integer mBadge;

  /**
   * Last item passed to setVm; getVm returns it, and it is null until a value is set.
   */
  @Bindable
  protected UserVehicleListItem mVm;

  /**
   * The constructor only stores the view references. The caller resolves them from the layout
   * first, and _localFieldCount tells the base class how many observable slots it may register.
   */
  protected ItemUserVehiclesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carBadge, ImageView carImage, ConstraintLayout content, TextView name,
      ImageView state, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBadge = carBadge;
    this.carImage = carImage;
    this.content = content;
    this.name = name;
    this.state = state;
    this.year = year;
  }

  public abstract void setBadge(@Nullable Integer badge);

  @Nullable
  public Integer getBadge() {
    return mBadge;
  }

  public abstract void setVm(@Nullable UserVehicleListItem vm);

  @Nullable
  public UserVehicleListItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemUserVehiclesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVehiclesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_user_vehicles_list and returns the binding created for it.
    // With attachToRoot false, the root only supplies layout parameters and the views are not
    // added to it.
    return (ItemUserVehiclesListBinding)ViewDataBinding.<ItemUserVehiclesListBinding>inflateInternal(inflater, R.layout.item_user_vehicles_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVehiclesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVehiclesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root has no parent and no layout parameters
    // taken from a container.
    return (ItemUserVehiclesListBinding)ViewDataBinding.<ItemUserVehiclesListBinding>inflateInternal(inflater, R.layout.item_user_vehicles_list, null, false, component);
  }

  public static ItemUserVehiclesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserVehiclesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already holds this layout, instead of
    // inflating a new one.
    return (ItemUserVehiclesListBinding)bind(component, view, R.layout.item_user_vehicles_list);
  }
}
