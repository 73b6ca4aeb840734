/*
 * Binds the expanded turbo-timer settings layout to a CarCareViewModel and exposes two of its text
 * views directly. The static inflate and bind factories all resolve to the data binding library's
 * inflateInternal or bind with this layout's resource id, and those without a component pass
 * DataBindingUtil's default one. The subclass constructor supplies the two views and setVm stores
 * the model in mVm, which getVm returns.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

public abstract class LayoutSettingExpandedTurboTimerBinding extends ViewDataBinding {

  /**
   * Shows the timer's unit text, which the subclass fills from the model's turboTimerDimension
   * field.
   */
  @NonNull
  public final TextView dimension;

  /**
   * Found by view id rather than by a binding tag; no expression writes to it.
   */
  @NonNull
  public final TextView durationTitle;

  @Bindable
  protected CarCareViewModel mVm;

  /**
   * The local field count tells the base class how many observable slots the subclass may
   * register.
   */
  protected LayoutSettingExpandedTurboTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dimension, TextView durationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimension = dimension;
    this.durationTitle = durationTitle;
  }

  public static LayoutSettingExpandedTurboTimerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutSettingExpandedTurboTimerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_setting_expanded_turbo_timer,
        root, attachToRoot, bindingComponent);
  }

  public static LayoutSettingExpandedTurboTimerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutSettingExpandedTurboTimerBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_setting_expanded_turbo_timer,
        null, false, bindingComponent);
  }

  public static LayoutSettingExpandedTurboTimerBinding bind(View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutSettingExpandedTurboTimerBinding bind(View view,
      @Nullable Object bindingComponent) {
    return (LayoutSettingExpandedTurboTimerBinding) bind(bindingComponent, view, R.layout.layout_setting_expanded_turbo_timer);
  }

  /**
   * The subclass implements this; it also registers the model for change events and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable CarCareViewModel vm);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public CarCareViewModel getVm() {
    return mVm;
  }
}
