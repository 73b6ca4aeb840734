/*
 * Abstract binding for the fragment_driving_efficiency layout. It holds direct references to six
 * views of that layout and a bindable view model field. Static factories either inflate the layout
 * or attach to a view that is already inflated. Every factory ends in the data binding library's
 * inflateInternal or bind, which create the concrete subclass for this layout id. That subclass
 * implements setVm and pushes the view model into the screen.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.calendar.WeekView;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;

public abstract class FragmentDrivingEfficiencyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dailyScore;

  @NonNull
  public final LinearLayout recommendationsContainer;

  @NonNull
  public final TextView recommendationsDesc;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WeekView weekView;

  /**
   * Current view model, read by getVm and by the subclass when it rebinds. It is bindable, so the
   * subclass announces replacements under BR.vm.
   */
  @Bindable
  protected DrivingEfficiencyViewModel mVm;

  /**
   * Called by the subclass once it has located the views. The local field count is the number of
   * observation slots the subclass tracks.
   */
  protected FragmentDrivingEfficiencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dailyScore, LinearLayout recommendationsContainer,
      TextView recommendationsDesc, LinearLayout rootContainer, Toolbar toolbar,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyScore = dailyScore;
    this.recommendationsContainer = recommendationsContainer;
    this.recommendationsDesc = recommendationsDesc;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
    this.weekView = weekView;
  }

  public abstract void setVm(@Nullable DrivingEfficiencyViewModel vm);

  @Nullable
  public DrivingEfficiencyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one. attachToRoot has its
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrivingEfficiencyBinding>inflateInternal(inflater, R.layout.fragment_driving_efficiency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrivingEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDrivingEfficiencyBinding>inflateInternal(inflater, R.layout.fragment_driving_efficiency, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_driving_efficiency and casts the library's result
   * to this type.
   */
  public static FragmentDrivingEfficiencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrivingEfficiencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDrivingEfficiencyBinding)bind(component, view, R.layout.fragment_driving_efficiency);
  }
}
