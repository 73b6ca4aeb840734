/*
 * Base binding for view_scheduled_start_empty. It exposes the accept button and holds a
 * SchedulerStartViewModel in mVm. A subclass implements setVm to store the value and schedule a
 * rebind. getVm only returns the field, so it stays null until setVm is called. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel;

public abstract class ViewScheduledStartEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @Bindable
  protected SchedulerStartViewModel mVm;

  protected ViewScheduledStartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
  }

  /**
   * An implementation must update mVm as well as request a rebind, because getVm reads only this
   * field.
   */
  public abstract void setVm(@Nullable SchedulerStartViewModel vm);

  @Nullable
  public SchedulerStartViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ViewScheduledStartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScheduledStartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here fixes which XML is inflated; inflateInternal returns the binding
    // for it.
    return ViewDataBinding.<ViewScheduledStartEmptyBinding>inflateInternal(inflater, R.layout.view_scheduled_start_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScheduledStartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScheduledStartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached; the caller adds the root itself.
    return ViewDataBinding.<ViewScheduledStartEmptyBinding>inflateInternal(inflater, R.layout.view_scheduled_start_empty, null, false, component);
  }

  public static ViewScheduledStartEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScheduledStartEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_scheduled_start_empty for the cast to hold.
    return (ViewScheduledStartEmptyBinding)bind(component, view, R.layout.view_scheduled_start_empty);
  }
}
