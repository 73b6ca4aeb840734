/*
 * Declares the binding for the scheduled-start layout: a RecyclerView plus two included layouts,
 * an empty-state view and a setting-error view, bound to a SchedulerStartViewModel kept in mVm.
 * The static inflate and bind methods all resolve to R.layout.activity_scheduled_start.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel;

public abstract class ActivityScheduledStartBinding extends ViewDataBinding {
  @NonNull
  public final ViewScheduledStartEmptyBinding emptyLayout;

  @NonNull
  public final LayoutSettingErrorBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SchedulerStartViewModel mVm;

  /**
   * Both included bindings are registered as contained bindings of this one; the RecyclerView is
   * only stored.
   */
  protected ActivityScheduledStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewScheduledStartEmptyBinding emptyLayout,
      LayoutSettingErrorBinding errorLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    setContainedBinding(this.emptyLayout);
    this.errorLayout = errorLayout;
    setContainedBinding(this.errorLayout);
    this.recyclerView = recyclerView;
  }

  /**
   * Left to the concrete subclass, which must store the value and schedule a rebind; getVm returns
   * whatever was last stored.
   */
  public abstract void setVm(@Nullable SchedulerStartViewModel vm);

  @Nullable
  public SchedulerStartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityScheduledStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduledStartBinding>inflateInternal(inflater, R.layout.activity_scheduled_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduledStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityScheduledStartBinding>inflateInternal(inflater, R.layout.activity_scheduled_start, null, false, component);
  }

  public static ActivityScheduledStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduledStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_scheduled_start.
    return (ActivityScheduledStartBinding)bind(component, view, R.layout.activity_scheduled_start);
  }
}
