/*
 * Connects the item_department layout to one Department held in the vm property. The static
 * inflate and bind methods create a binding for that layout, either by inflating it or by
 * attaching to views that already exist. The concrete subclass implements setVm so that it records
 * the value and schedules a rebind, and getVm returns the stored reference.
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

import com.melvitec.sdk.model.Department;
import com.ralvadex.dm.lib.R;

public abstract class ItemDepartmentBinding extends ViewDataBinding {
  /**
   * Backing field for vm. The subclass's setVm writes it and getVm returns it unchanged, so it is
   * null until the first set.
   */
  @Bindable
  protected Department mVm;

  protected ItemDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable Department vm);

  @Nullable
  public Department getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers that have no custom component
    // can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_department and adds it to root only when attachToRoot is true. root may be
    // null, and then the view is inflated with no parent.
    return ViewDataBinding.<ItemDepartmentBinding>inflateInternal(inflater, R.layout.item_department, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemDepartmentBinding>inflateInternal(inflater, R.layout.item_department, null, false, component);
  }

  public static ItemDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_department instead of inflating a new one.
    return (ItemDepartmentBinding)bind(component, view, R.layout.item_department);
  }
}
