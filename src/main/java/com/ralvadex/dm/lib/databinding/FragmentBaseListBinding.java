/*
 * Declares the binding for the fragment_base_list layout. It exposes the container RelativeLayout,
 * the progress bar, the item RecyclerView and the toolbar view as final fields, and it holds a
 * BaseSelectDataViewModel as the vm variable. The inflate and bind factories differ only in
 * whether a parent and a component are supplied. Each ends in ViewDataBinding.inflateInternal or
 * bind with the fragment_base_list id, and uses DataBindingUtil's default component when none is
 * given. setVm is left to the subclass, which also controls the visibility of these views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;

public abstract class FragmentBaseListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Typed as a plain View, so callers must cast it to use toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  /**
   * Replaced only through setVm. getVm returns null until a view model is set.
   */
  @Bindable
  protected BaseSelectDataViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observable slots. The views passed in have
   * already been located by the subclass.
   */
  protected FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ProgressBar progress, RecyclerView rvItems, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable BaseSelectDataViewModel vm);

  @Nullable
  public BaseSelectDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_base_list under root. Whether the tree is attached to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, null, false, component);
  }

  public static FragmentBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_base_list layout.
    return (FragmentBaseListBinding)bind(component, view, R.layout.fragment_base_list);
  }
}
