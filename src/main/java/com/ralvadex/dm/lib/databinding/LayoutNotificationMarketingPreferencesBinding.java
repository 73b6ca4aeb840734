/*
 * Declares the binding type for the marketing-preferences layout. It holds an
 * InboxSettingViewModel and offers static factories that inflate that layout or bind an existing
 * view, leaving setVm to a subclass.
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
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel;

public abstract class LayoutNotificationMarketingPreferencesBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setVm; getVm returns it as stored, which is null until a
   * model is set.
   */
  @Bindable
  protected InboxSettingViewModel mVm;

  protected LayoutNotificationMarketingPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable InboxSettingViewModel vm);

  @Nullable
  public InboxSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience overload that supplies the default binding component; each inflate path ends in
   * inflateInternal with this layout's resource id.
   */
  @NonNull
  public static LayoutNotificationMarketingPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationMarketingPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<LayoutNotificationMarketingPreferencesBinding>inflateInternal(inflater, R.layout.layout_notification_marketing_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationMarketingPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationMarketingPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutNotificationMarketingPreferencesBinding>inflateInternal(inflater, R.layout.layout_notification_marketing_preferences, null, false, component);
  }

  @NonNull
  public static LayoutNotificationMarketingPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationMarketingPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to create for a view that was already inflated
    // from this layout.
    return (LayoutNotificationMarketingPreferencesBinding)bind(component, view, R.layout.layout_notification_marketing_preferences);
  }
}
