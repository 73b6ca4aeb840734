/*
 * Exposes the dealers list view of R.layout.activity_dealers_search and holds the
 * DealersSearchViewModel bound to it, while a concrete subclass implements setVm and applies the
 * view model to the views. inflate creates a new tree from the layout, optionally attached to a
 * parent, and bind wraps a tree already inflated. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel;

public abstract class ActivityDealersSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listDealers;

  /**
   * Written by setVm in a subclass and returned by getVm; null until a view model is set.
   */
  @Bindable
  protected DealersSearchViewModel mVm;

  protected ActivityDealersSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listDealers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDealers = listDealers;
  }

  /**
   * An implementation must schedule a rebind, or the list and data state keep reflecting the
   * previous view model.
   */
  public abstract void setVm(@Nullable DealersSearchViewModel vm);

  @Nullable
  public DealersSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDealersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealersSearchBinding>inflateInternal(inflater, R.layout.activity_dealers_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ActivityDealersSearchBinding>inflateInternal(inflater, R.layout.activity_dealers_search, null, false, component);
  }

  public static ActivityDealersSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealersSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDealersSearchBinding)bind(component, view, R.layout.activity_dealers_search);
  }
}
