/*
 * Connects the item_employee_list layout to one EmployeeSearchItem held in the vm property. The
 * static factories either inflate that layout or attach to a view already inflated from it. Each
 * returns an ItemEmployeeListBinding whose subclass implements setVm so that it stores the item
 * and schedules the views to be refilled from it.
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

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;

public abstract class ItemEmployeeListBinding extends ViewDataBinding {
  /**
   * Backing field read by getVm and written by the subclass's setVm. It is null until the first
   * set.
   */
  @Bindable
  protected EmployeeSearchItem mVm;

  protected ItemEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable EmployeeSearchItem vm);

  @Nullable
  public EmployeeSearchItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_employee_list. The result is added to root only when attachToRoot is true, and
    // a null root leaves the view without a parent.
    return ViewDataBinding.<ItemEmployeeListBinding>inflateInternal(inflater, R.layout.item_employee_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so placing the returned root view is left to
    // the caller.
    return ViewDataBinding.<ItemEmployeeListBinding>inflateInternal(inflater, R.layout.item_employee_list, null, false, component);
  }

  public static ItemEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployeeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from item_employee_list instead of inflating a new one.
    return (ItemEmployeeListBinding)bind(component, view, R.layout.item_employee_list);
  }
}
