/*
 * Declares the bindable state and factory methods for the item_service_car layout. Six protected
 * fields hold the hint, click action, image URL, title, subtitle and badge, and each has a getter.
 * Every setter is abstract, so recording a change and scheduling a rebind is left to a concrete
 * subclass. The static inflate and bind methods create or attach an instance for
 * R.layout.item_service_car. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemServiceCarBinding extends ViewDataBinding {
  @Bindable
  protected String mHint;

  @Bindable
  protected Runnable mOnClick;

  @Bindable
  protected String mUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Unlike the other fields this is a primitive int, so it reads 0 rather than null until a value
   * is set.
   */
  @Bindable
  protected int mBadge;

  protected ItemServiceCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setOnClick(@Nullable Runnable onClick);

  @Nullable
  public Runnable getOnClick() {
    return mOnClick;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setBadge(int badge);

  public int getBadge() {
    return mBadge;
  }

  @NonNull
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_service_car. root may be null, and attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ItemServiceCarBinding>inflateInternal(inflater, R.layout.item_service_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemServiceCarBinding>inflateInternal(inflater, R.layout.item_service_car, null, false, component);
  }

  public static ItemServiceCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_service_car and casts the result to this type.
    return (ItemServiceCarBinding)bind(component, view, R.layout.item_service_car);
  }
}
