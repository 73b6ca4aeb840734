/*
 * Binds the achievements panel layout. It exposes the score container, the score-difference
 * container, the period text, the circular progress bar and the score text, along with one
 * bindable DrivingEfficiencyViewModel. Callers create it with the inflate overloads or attach it
 * with bind, both resolved through ViewDataBinding. The subclass implements setVm, and that
 * decides how the view model's data reaches the views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;

public abstract class LayoutAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout scoreContainer;

  @NonNull
  public final LinearLayout scoreDiffContainer;

  @NonNull
  public final TextView scorePeriod;

  @NonNull
  public final ColorCircleProgressBar scoreProgress;

  @NonNull
  public final TextView scoreValue;

  /**
   * The view model last passed to setVm; getVm returns it, and it is null before any set.
   */
  @Bindable
  protected DrivingEfficiencyViewModel mVm;

  /**
   * Stores the five public views. _localFieldCount sizes the base class's table of observed
   * objects.
   */
  protected LayoutAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout scoreContainer, LinearLayout scoreDiffContainer, TextView scorePeriod,
      ColorCircleProgressBar scoreProgress, TextView scoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreContainer = scoreContainer;
    this.scoreDiffContainer = scoreDiffContainer;
    this.scorePeriod = scorePeriod;
    this.scoreProgress = scoreProgress;
    this.scoreValue = scoreValue;
  }

  public abstract void setVm(@Nullable DrivingEfficiencyViewModel Vm);

  @Nullable
  public DrivingEfficiencyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_achievements and returns its binding. With attachToRoot false, the root only
    // provides layout parameters.
    return (LayoutAchievementsBinding)ViewDataBinding.<LayoutAchievementsBinding>inflateInternal(inflater, R.layout.layout_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return (LayoutAchievementsBinding)ViewDataBinding.<LayoutAchievementsBinding>inflateInternal(inflater, R.layout.layout_achievements, null, false, component);
  }

  public static LayoutAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that already holds this layout.
    return (LayoutAchievementsBinding)bind(component, view, R.layout.layout_achievements);
  }
}
