/*
 * Declares the binding type for one brand cell in a grid. It exposes the cell's end divider, image
 * and name views and a bindable Brand, with static factories that inflate item_brands_grid or bind
 * an existing view.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;

public abstract class ItemBrandsGridBinding extends ViewDataBinding {
  @NonNull
  public final View dividerEnd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @Bindable
  protected Brand mVm;

  protected ItemBrandsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerEnd,
      ImageView img,
      TextView name) {
    // The local field count comes from the subclass and sizes its observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerEnd = dividerEnd;
    this.img = img;
    this.name = name;
  }

  public abstract void setVm(@Nullable Brand vm);

  @Nullable
  public Brand getVm() {
    return mVm;
  }

  @NonNull
  public static ItemBrandsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is null unless the application set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandsGridBinding>inflateInternal(inflater, R.layout.item_brands_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; attaching the returned root is left to the caller.
    return ViewDataBinding.<ItemBrandsGridBinding>inflateInternal(inflater, R.layout.item_brands_grid, null, false, component);
  }

  public static ItemBrandsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_brands_grid layout.
    return (ItemBrandsGridBinding)bind(component, view, R.layout.item_brands_grid);
  }
}
