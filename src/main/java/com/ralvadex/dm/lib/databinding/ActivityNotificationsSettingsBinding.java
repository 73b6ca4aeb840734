/*
 * Declares the binding for the activity_notifications_settings layout. It holds references to the
 * title, description, toggle labels, membership switch, dividers, collapsible container and an
 * included error layout. Three view models can be bound independently: general notifications,
 * inbox settings and car notifications. Each has an abstract setter for a concrete subclass and a
 * getter that returns the stored field, which is null until set. The plain inflate and bind
 * overloads supply the default binding component and delegate to the deprecated ones, which pass
 * the layout id to ViewDataBinding.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel;

public abstract class ActivityNotificationsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout collapseTargetId;

  @NonNull
  public final TextView description;

  /**
   * This field holds a nested binding rather than a view because the error section is an included
   * layout with its own variables.
   */
  @NonNull
  public final LayoutSettingErrorBinding errorLayout;

  @NonNull
  public final TextView membershipTitle;

  @NonNull
  public final SwitchCompat membershipToggle;

  @NonNull
  public final View retentionPeriodDivider1;

  @NonNull
  public final View retentionPeriodDivider2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggle;

  /**
   * Each of the three models is a separate bindable variable, and subclasses decide which views
   * depend on which.
   */
  @Bindable
  protected NotificationsViewModel mVm;

  @Bindable
  protected InboxSettingViewModel mVmInbox;

  @Bindable
  protected CarNotificationsViewModel mVmCar;

  /**
   * Each view argument comes from the subclass's mapping of the inflated tree and is assigned
   * once; only errorLayout needs extra registration.
   */
  protected ActivityNotificationsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout collapseTargetId, TextView description,
      LayoutSettingErrorBinding errorLayout, TextView membershipTitle,
      SwitchCompat membershipToggle, View retentionPeriodDivider1, View retentionPeriodDivider2,
      TextView title, TextView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseTargetId = collapseTargetId;
    this.description = description;
    this.errorLayout = errorLayout;
    // Registering the included binding as a child lets this binding's rebinding and pending-work
    // checks cover the error layout too; it must follow the assignment so the field is non-null.
    setContainedBinding(this.errorLayout);
    this.membershipTitle = membershipTitle;
    this.membershipToggle = membershipToggle;
    this.retentionPeriodDivider1 = retentionPeriodDivider1;
    this.retentionPeriodDivider2 = retentionPeriodDivider2;
    this.title = title;
    this.toggle = toggle;
  }

  public abstract void setVm(@Nullable NotificationsViewModel vm);

  @Nullable
  public NotificationsViewModel getVm() {
    return mVm;
  }

  /**
   * Setting one model leaves the other two untouched, so a screen can bind only the models it
   * uses.
   */
  public abstract void setVmInbox(@Nullable InboxSettingViewModel vmInbox);

  @Nullable
  public InboxSettingViewModel getVmInbox() {
    return mVmInbox;
  }

  public abstract void setVmCar(@Nullable CarNotificationsViewModel vmCar);

  @Nullable
  public CarNotificationsViewModel getVmCar() {
    return mVmCar;
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional root; with attachToRoot true the new view is added to that
    // parent immediately.
    return ViewDataBinding.<ActivityNotificationsSettingsBinding>inflateInternal(inflater, R.layout.activity_notifications_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ActivityNotificationsSettingsBinding>inflateInternal(inflater, R.layout.activity_notifications_settings, null, false, component);
  }

  public static ActivityNotificationsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from activity_notifications_settings yields this binding type.
    return (ActivityNotificationsSettingsBinding)bind(component, view, R.layout.activity_notifications_settings);
  }
}
