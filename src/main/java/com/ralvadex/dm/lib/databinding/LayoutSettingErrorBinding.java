/*
 * Declares the binding for the settings error layout. It exposes a retry ImageView and one
 * bindable BaseSettingViewModel, whose setter a subclass provides. The inflate overloads build
 * R.layout.layout_setting_error, and the bind overloads attach to an existing view from it. Each
 * route hands the layout id and a binding component to the ViewDataBinding base.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel;

public abstract class LayoutSettingErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView retryButton;

  /**
   * Typed as BaseSettingViewModel, so any subclass of it can be bound here.
   */
  @Bindable
  protected BaseSettingViewModel mVm;

  /**
   * The retry view arrives already located and is held in a final field.
   */
  protected LayoutSettingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  public BaseSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(BaseSettingViewModel Vm);

  @NonNull
  public static LayoutSettingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingErrorBinding>inflateInternal(inflater, R.layout.layout_setting_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<LayoutSettingErrorBinding>inflateInternal(inflater, R.layout.layout_setting_error, null, false, component);
  }

  public static LayoutSettingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this view and layout id to this type.
    return (LayoutSettingErrorBinding)bind(component, view, R.layout.layout_setting_error);
  }
}
