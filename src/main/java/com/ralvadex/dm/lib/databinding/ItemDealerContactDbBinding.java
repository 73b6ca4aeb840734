/*
 * Declares the binding type for a dealer-contact list row whose bindable value is a plain dealer
 * name string. Static factories inflate item_dealer_contact_db or bind an existing view, with the
 * default or a given binding component.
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

public abstract class ItemDealerContactDbBinding extends ViewDataBinding {
  @Bindable
  protected String mDealerName;

  protected ItemDealerContactDbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Concrete bindings store the name and schedule the text view update.
   */
  public abstract void setDealerName(@Nullable String dealerName);

  @Nullable
  public String getDealerName() {
    return mDealerName;
  }

  @NonNull
  public static ItemDealerContactDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is null unless the application set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealerContactDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to the given parent.
    return ViewDataBinding.<ItemDealerContactDbBinding>inflateInternal(inflater, R.layout.item_dealer_contact_db, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDealerContactDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealerContactDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached row with no parent.
    return ViewDataBinding.<ItemDealerContactDbBinding>inflateInternal(inflater, R.layout.item_dealer_contact_db, null, false, component);
  }

  public static ItemDealerContactDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealerContactDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dealer_contact_db layout.
    return (ItemDealerContactDbBinding)bind(component, view, R.layout.item_dealer_contact_db);
  }
}
