/*
 * Declares the typed binding for the fragment_select_user_vehicle layout. It exposes the toolbar,
 * back button, list, progress bar, info text, image and add-vehicle button as final fields, plus a
 * bindable BaseSelectDataViewModel held in mVm. A concrete subclass fills the views through the
 * constructor and implements setVm. The static inflate and bind factories resolve the layout
 * through ViewDataBinding, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;

public abstract class FragmentSelectUserVehicleBinding extends ViewDataBinding {
  @NonNull
  public final Button addVehicleButton;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressBar progress;

  /**
   * The RecyclerView for the list; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbar;

  /**
   * Typed as BaseSelectDataViewModel, so any subclass of it can be bound. getVm returns whatever
   * the subclass setter last stored.
   */
  @Bindable
  protected BaseSelectDataViewModel mVm;

  /**
   * Views arrive in argument order from the subclass, which reads them from its mapped slots.
   * Swapping two arguments of the same type, such as divider and toolbar or btnBack and img, would
   * still compile but bind the wrong views.
   */
  protected FragmentSelectUserVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addVehicleButton, ImageView btnBack,
      RelativeLayout container, View divider, ImageView img, TextView info, ProgressBar progress,
      RecyclerView rvItems, TextView title, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleButton = addVehicleButton;
    this.btnBack = btnBack;
    this.container = container;
    this.divider = divider;
    this.img = img;
    this.info = info;
    this.progress = progress;
    this.rvItems = rvItems;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding can register for the model's notifications and schedule
   * a rebind when the model is replaced.
   */
  public abstract void setVm(@Nullable BaseSelectDataViewModel vm);

  @Nullable
  public BaseSelectDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectUserVehicleBinding>inflateInternal(inflater, R.layout.fragment_select_user_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectUserVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentSelectUserVehicleBinding>inflateInternal(inflater, R.layout.fragment_select_user_vehicle, null, false, component);
  }

  public static FragmentSelectUserVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectUserVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Does not inflate; view must be the root of an already-inflated fragment_select_user_vehicle
    // layout.
    return (FragmentSelectUserVehicleBinding)bind(component, view, R.layout.fragment_select_user_vehicle);
  }
}
