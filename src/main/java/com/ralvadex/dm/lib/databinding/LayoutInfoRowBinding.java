/*
 * Abstract binding for the info row layout with three bindable values: a content string, an image
 * Drawable and a click Runnable. A subclass implements their setters. Each inflate overload ends
 * in inflateInternal with R.layout.layout_info_row, using DataBindingUtil's default component when
 * none is given. bind wraps a view already inflated from that layout.
 */
package com.ralvadex.dm.lib.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class LayoutInfoRowBinding extends ViewDataBinding {
  /**
   * Text for the row's TextView, returned by getContent.
   */
  @Bindable
  protected String mContent;

  /**
   * Drawable the subclass puts in the row's ImageView.
   */
  @Bindable
  protected Drawable mImg;

  /**
   * Action the subclass hands to BindingAdapterUtils.bindOnClick together with the row's root
   * view.
   */
  @Bindable
  protected Runnable mOnClick;

  protected LayoutInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setImg(@Nullable Drawable img);

  @Nullable
  public Drawable getImg() {
    return mImg;
  }

  public abstract void setOnClick(@Nullable Runnable onClick);

  @Nullable
  public Runnable getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutInfoRowBinding>inflateInternal(inflater, R.layout.layout_info_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutInfoRowBinding>inflateInternal(inflater, R.layout.layout_info_row, null, false, component);
  }

  public static LayoutInfoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding class for this layout around the
    // existing view.
    return (LayoutInfoRowBinding)bind(component, view, R.layout.layout_info_row);
  }
}
