/*
 * Holds the icon, OK button and text views of the dialog_full_screen layout and provides inflate
 * and bind entry points for it. Each inflate overload passes R.layout.dialog_full_screen to
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind with that
 * id. DataBindingUtil's default component is used when none is given. The class declares no bound
 * variable, so callers work with the three public view fields directly.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class DialogFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView text;

  protected DialogFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button okButton, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.okButton = okButton;
    this.text = text;
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogFullScreenBinding>inflateInternal(inflater, R.layout.dialog_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<DialogFullScreenBinding>inflateInternal(inflater, R.layout.dialog_full_screen, null, false, component);
  }

  public static DialogFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_full_screen hierarchy for the cast to hold.
    return (DialogFullScreenBinding)bind(component, view, R.layout.dialog_full_screen);
  }
}
