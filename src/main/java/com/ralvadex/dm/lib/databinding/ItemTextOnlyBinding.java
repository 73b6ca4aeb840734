/*
 * Declares the binding for item_text_only, which holds a single bindable string in mText that
 * getText reads. setText is abstract and implemented by a subclass that schedules the rebind. The
 * static inflate and bind methods create or attach an instance for R.layout.item_text_only. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTextOnlyBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected ItemTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value in mText before requesting a rebind.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemTextOnlyBinding>inflateInternal(inflater, R.layout.item_text_only, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ItemTextOnlyBinding>inflateInternal(inflater, R.layout.item_text_only, null, false, component);
  }

  public static ItemTextOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for an existing view inflated from item_text_only.
    return (ItemTextOnlyBinding)bind(component, view, R.layout.item_text_only);
  }
}
