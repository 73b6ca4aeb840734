/*
 * Declares the binding for the pips layout. It exposes three progress bars and a speeding text
 * view as final fields, and holds a DrivingEfficiencyViewModel that is set through a subclass's
 * setVm. The static inflate and bind methods create a binding for layout_pips or attach one to an
 * existing view, using the default binding component when none is passed.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;

public abstract class LayoutPipsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views found in the layout and never reassigned.
   */
  @NonNull
  public final ProgressBar fastBrakeProgressBar;

  @NonNull
  public final ProgressBar harshSpeedProgressBar;

  @NonNull
  public final ProgressBar overspeedProgressBar;

  @NonNull
  public final TextView speedingValue;

  /**
   * Null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected DrivingEfficiencyViewModel mVm;

  /**
   * _localFieldCount goes straight to the base class; the four views arrive already located and
   * are only stored here.
   */
  protected LayoutPipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fastBrakeProgressBar, ProgressBar harshSpeedProgressBar,
      ProgressBar overspeedProgressBar, TextView speedingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastBrakeProgressBar = fastBrakeProgressBar;
    this.harshSpeedProgressBar = harshSpeedProgressBar;
    this.overspeedProgressBar = overspeedProgressBar;
    this.speedingValue = speedingValue;
  }

  public abstract void setVm(@Nullable DrivingEfficiencyViewModel vm);

  @Nullable
  public DrivingEfficiencyViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience overload that supplies the default binding component.
   */
  @NonNull
  public static LayoutPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<LayoutPipsBinding>inflateInternal(inflater, R.layout.layout_pips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<LayoutPipsBinding>inflateInternal(inflater, R.layout.layout_pips, null, false, component);
  }

  @NonNull
  public static LayoutPipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so the cast relies on the view having been
    // inflated from layout_pips.
    return (LayoutPipsBinding)bind(component, view, R.layout.layout_pips);
  }
}
