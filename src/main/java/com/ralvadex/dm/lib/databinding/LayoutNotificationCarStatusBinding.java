/*
 * Declares the binding for the car status notification layout, with final references to its
 * container, its four expandable setting sections and one button, and a bindable
 * CarNotificationsViewModel that a subclass fills in. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_notification_car_status. Every bind
 * overload ends in the base class bind with the same layout id, so the result is always this type
 * or a cast failure. Callers set the model through setVm, which a concrete subclass implements,
 * and read it back through getVm.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;

public abstract class LayoutNotificationCarStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carStatusLayout;

  @NonNull
  public final SettingExpandableLayout geofence;

  @NonNull
  public final Button geofenceButton;

  @NonNull
  public final SettingExpandableLayout punchSensor;

  @NonNull
  public final SettingExpandableLayout speedLimit;

  @NonNull
  public final SettingExpandableLayout towingAlert;

  /**
   * Holds the last model passed to the concrete setVm. It stays null until setVm runs, so getVm
   * can return null.
   */
  @Bindable
  protected CarNotificationsViewModel mVm;

  /**
   * A subclass passes the views it has already taken from the inflated hierarchy. The count of
   * observed local fields goes straight to the base class.
   */
  protected LayoutNotificationCarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carStatusLayout,
      SettingExpandableLayout geofence,
      Button geofenceButton,
      SettingExpandableLayout punchSensor,
      SettingExpandableLayout speedLimit,
      SettingExpandableLayout towingAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carStatusLayout = carStatusLayout;
    this.geofence = geofence;
    this.geofenceButton = geofenceButton;
    this.punchSensor = punchSensor;
    this.speedLimit = speedLimit;
    this.towingAlert = towingAlert;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind. A null model is allowed.
   */
  public abstract void setVm(@Nullable CarNotificationsViewModel vm);

  @Nullable
  public CarNotificationsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the application-wide default binding component. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static LayoutNotificationCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this abstract type for the fixed
    // layout id.
    return ViewDataBinding.<LayoutNotificationCarStatusBinding>inflateInternal(inflater, R.layout.layout_notification_car_status, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutNotificationCarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationCarStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, which matches the single-argument inflate.
    return ViewDataBinding.<LayoutNotificationCarStatusBinding>inflateInternal(inflater, R.layout.layout_notification_car_status, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, returns its binding using the default
   * component.
   */
  public static LayoutNotificationCarStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationCarStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view is bound to a different layout.
    return (LayoutNotificationCarStatusBinding)bind(component, view, R.layout.layout_notification_car_status);
  }
}
