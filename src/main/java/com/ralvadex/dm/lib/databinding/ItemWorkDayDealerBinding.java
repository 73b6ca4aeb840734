/*
 * Binds the work-day row layout and exposes its two text views, the day name and the work hours.
 * The layout declares no bindable variables, so callers set text directly on these fields. The
 * static inflate overloads build the layout, and bind attaches to an existing view. All of them
 * resolve through ViewDataBinding with the default component unless one is passed.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class ItemWorkDayDealerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView workHours;

  /**
   * Stores the two views supplied by the subclass, which resolves them from the inflated layout.
   */
  protected ItemWorkDayDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayName, TextView workHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayName = dayName;
    this.workHours = workHours;
  }

  @NonNull
  public static ItemWorkDayDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkDayDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_work_day_dealer and returns its binding. With attachToRoot false, the root
    // only provides layout parameters.
    return (ItemWorkDayDealerBinding)ViewDataBinding.<ItemWorkDayDealerBinding>inflateInternal(inflater, R.layout.item_work_day_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkDayDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkDayDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no layout parameters from a
    // container.
    return (ItemWorkDayDealerBinding)ViewDataBinding.<ItemWorkDayDealerBinding>inflateInternal(inflater, R.layout.item_work_day_dealer, null, false, component);
  }

  public static ItemWorkDayDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkDayDealerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that already holds this layout.
    return (ItemWorkDayDealerBinding)bind(component, view, R.layout.item_work_day_dealer);
  }
}
