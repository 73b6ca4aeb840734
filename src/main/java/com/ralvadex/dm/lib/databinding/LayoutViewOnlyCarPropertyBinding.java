/*
 * Declares the binding for a read-only car property row, with a bindable title string and bindable
 * content of type CharSequence, and no view fields. A concrete subclass implements the setters,
 * and the getters return the last stored values. The inflate and bind overloads all go to the base
 * class with R.layout.layout_view_only_car_property.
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

public abstract class LayoutViewOnlyCarPropertyBinding extends ViewDataBinding {
  /**
   * Null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Typed as CharSequence rather than String, so the value is not limited to plain strings.
   */
  @Bindable
  protected CharSequence mContent;

  /**
   * Has no view parameters because the subclass keeps its views privately.
   */
  protected LayoutViewOnlyCarPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the title and schedule a rebind. Null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Null is accepted and clears the content text on the next pass.
   */
  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  /**
   * Uses the default binding component and attaches to root when attachToRoot is true.
   */
  @NonNull
  public static LayoutViewOnlyCarPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewOnlyCarPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to this property row.
    return ViewDataBinding.<LayoutViewOnlyCarPropertyBinding>inflateInternal(inflater, R.layout.layout_view_only_car_property, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewOnlyCarPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewOnlyCarPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching.
    return ViewDataBinding.<LayoutViewOnlyCarPropertyBinding>inflateInternal(inflater, R.layout.layout_view_only_car_property, null, false, component);
  }

  public static LayoutViewOnlyCarPropertyBinding bind(@NonNull View view) {
    // Binds to an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewOnlyCarPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to another layout.
    return (LayoutViewOnlyCarPropertyBinding)bind(component, view, R.layout.layout_view_only_car_property);
  }
}
