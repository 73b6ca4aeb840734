/*
 * Declares the binding for item_services_list. It exposes two views found by id, an icon and a
 * title, and has no bindable variables. The static inflate and bind methods create or attach an
 * instance for R.layout.item_services_list. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class ItemServicesListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; no variable of this binding writes to
   * it.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ItemServicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView title) {
    // The subclass passes the icon and title views in this order, after ViewDataBinding's own
    // constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemServicesListBinding>inflateInternal(inflater, R.layout.item_services_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<ItemServicesListBinding>inflateInternal(inflater, R.layout.item_services_list, null, false, component);
  }

  public static ItemServicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServicesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for an existing view inflated from item_services_list.
    return (ItemServicesListBinding)bind(component, view, R.layout.item_services_list);
  }
}
