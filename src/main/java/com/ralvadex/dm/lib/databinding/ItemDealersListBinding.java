/*
 * Declares the binding type for a dealer list row. It exposes the brands container, divider,
 * favorite icon and working-time text view, along with a bindable DealerShortViewData. Static
 * factories inflate item_dealers_list or bind an existing view, with the default or a given
 * binding component.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData;

public abstract class ItemDealersListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected DealerShortViewData mVm;

  /**
   * The argument order must match the subclass's casts: brands container, divider, favorite icon,
   * then the time text.
   */
  protected ItemDealersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandsContainer,
      View divider,
      ImageView favoriteIcon,
      TextView txtTime) {
    // The local field count sizes the subclass's observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsContainer = brandsContainer;
    this.divider = divider;
    this.favoriteIcon = favoriteIcon;
    this.txtTime = txtTime;
  }

  public abstract void setVm(@Nullable DealerShortViewData vm);

  @Nullable
  public DealerShortViewData getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDealersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is null unless the application set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the row is added to the given parent.
    return ViewDataBinding.<ItemDealersListBinding>inflateInternal(inflater, R.layout.item_dealers_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDealersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller attaches the returned root.
    return ViewDataBinding.<ItemDealersListBinding>inflateInternal(inflater, R.layout.item_dealers_list, null, false, component);
  }

  public static ItemDealersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dealers_list layout.
    return (ItemDealersListBinding)bind(component, view, R.layout.item_dealers_list);
  }
}
