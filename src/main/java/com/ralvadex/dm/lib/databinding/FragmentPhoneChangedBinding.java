/*
 * Declares the typed binding for the fragment_phone_changed layout, exposing its title, subtitle,
 * done button and center view as final fields that the constructor fills once. It has no bindable
 * variables. The static inflate and bind factories resolve the layout through ViewDataBinding, and
 * the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class FragmentPhoneChangedBinding extends ViewDataBinding {
  @NonNull
  public final Button bDone;

  @NonNull
  public final View center;

  @NonNull
  public final TextView tvPhoneChangedSubtitle;

  @NonNull
  public final TextView tvPhoneChangedTitle;

  /**
   * The concrete subclass supplies each view from its slot in the mapped bindings, so each field's
   * value depends on that slot order matching the layout's ids.
   */
  protected FragmentPhoneChangedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bDone, View center, TextView tvPhoneChangedSubtitle,
      TextView tvPhoneChangedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDone = bDone;
    this.center = center;
    this.tvPhoneChangedSubtitle = tvPhoneChangedSubtitle;
    this.tvPhoneChangedTitle = tvPhoneChangedTitle;
  }

  @NonNull
  public static FragmentPhoneChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<FragmentPhoneChangedBinding>inflateInternal(inflater, R.layout.fragment_phone_changed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneChangedBinding>inflateInternal(inflater, R.layout.fragment_phone_changed, null, false, component);
  }

  public static FragmentPhoneChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneChangedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view without inflating; the cast assumes the view is the root of
    // fragment_phone_changed.
    return (FragmentPhoneChangedBinding)bind(component, view, R.layout.fragment_phone_changed);
  }
}
