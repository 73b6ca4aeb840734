/*
 * Declares the binding for the fragment_city_list layout. It exposes the container RelativeLayout,
 * a DataContainer, a FrameLayout named listEmpty and a toolbar view as final fields, and it holds
 * a BaseSelectDataViewModel as the vm variable. It uses the same view model type as
 * FragmentBaseListBinding, but has a DataContainer and listEmpty where that binding has a progress
 * bar and a RecyclerView. Its factories pass fragment_city_list to ViewDataBinding.inflateInternal
 * or bind, with DataBindingUtil's default component when none is given. setVm is implemented by a
 * subclass.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;

public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DataContainer dataContainer;

  @NonNull
  public final FrameLayout listEmpty;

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
  protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, DataContainer dataContainer, FrameLayout listEmpty, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataContainer = dataContainer;
    this.listEmpty = listEmpty;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable BaseSelectDataViewModel vm);

  @Nullable
  public BaseSelectDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
  }

  public static FragmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_city_list layout.
    return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
  }
}
