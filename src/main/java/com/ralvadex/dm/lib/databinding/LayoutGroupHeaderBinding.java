/*
 * Abstract binding for the group header layout that holds one bindable title string and leaves
 * setTitle to a subclass. Each inflate overload ends in inflateInternal with
 * R.layout.layout_group_header, taking DataBindingUtil's default component when none is given.
 * bind wraps a view already inflated from that layout.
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

public abstract class LayoutGroupHeaderBinding extends ViewDataBinding {
  /**
   * Backing value for getTitle, written by the subclass's setTitle.
   */
  @Bindable
  protected String mTitle;

  protected LayoutGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupHeaderBinding>inflateInternal(inflater, R.layout.layout_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<LayoutGroupHeaderBinding>inflateInternal(inflater, R.layout.layout_group_header, null, false, component);
  }

  public static LayoutGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout around the existing
    // view.
    return (LayoutGroupHeaderBinding)bind(component, view, R.layout.layout_group_header);
  }
}
