/*
 * Connects the item_list_brand layout to one Brand held in the vm property. The static inflate and
 * bind methods produce an ItemListBrandBinding for that layout. The subclass implements setVm so
 * that it stores the Brand and schedules the views to be refreshed, and getVm returns whatever was
 * stored last.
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

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;

public abstract class ItemListBrandBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and returned by getVm. It is null until the first set.
   */
  @Bindable
  protected Brand mVm;

  protected ItemListBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable Brand vm);

  @Nullable
  public Brand getVm() {
    return mVm;
  }

  @NonNull
  public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_brand. It is attached to root only when attachToRoot is true, and a null
    // root means no parent.
    return ViewDataBinding.<ItemListBrandBinding>inflateInternal(inflater, R.layout.item_list_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the caller adds the returned view to a hierarchy.
    return ViewDataBinding.<ItemListBrandBinding>inflateInternal(inflater, R.layout.item_list_brand, null, false, component);
  }

  public static ItemListBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from item_list_brand.
    return (ItemListBrandBinding)bind(component, view, R.layout.item_list_brand);
  }
}
