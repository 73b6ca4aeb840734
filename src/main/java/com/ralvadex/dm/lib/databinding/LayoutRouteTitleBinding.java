/*
 * Declares the binding for the route title layout, with two bindable strings, a duration and a
 * mileage, and no view fields. A concrete subclass implements the setters, and the getters return
 * the last stored values. The inflate and bind overloads all go to the base class with
 * R.layout.layout_route_title.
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

public abstract class LayoutRouteTitleBinding extends ViewDataBinding {
  /**
   * Null until setDuration is called.
   */
  @Bindable
  protected String mDuration;

  /**
   * Null until setMileage is called.
   */
  @Bindable
  protected String mMileage;

  /**
   * Has no view parameters because the subclass holds its views privately.
   */
  protected LayoutRouteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind, and null clears the text.
   */
  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  /**
   * Same as setDuration, with its own dirty bit.
   */
  public abstract void setMileage(@Nullable String mileage);

  @Nullable
  public String getMileage() {
    return mMileage;
  }

  /**
   * Uses the default binding component and attaches to root when attachToRoot is true.
   */
  @NonNull
  public static LayoutRouteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to the route title layout.
    return ViewDataBinding.<LayoutRouteTitleBinding>inflateInternal(inflater, R.layout.layout_route_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRouteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching.
    return ViewDataBinding.<LayoutRouteTitleBinding>inflateInternal(inflater, R.layout.layout_route_title, null, false, component);
  }

  public static LayoutRouteTitleBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRouteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (LayoutRouteTitleBinding)bind(component, view, R.layout.layout_route_title);
  }
}
