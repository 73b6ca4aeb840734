/*
 * Binds the activity_manage_users layout to a ManageUsersViewModel, exposing its RecyclerView and
 * the current view model to callers. The static inflate and bind entry points all pass the same
 * layout id to the ViewDataBinding helpers. A concrete subclass supplies the real setVm behaviour
 * and the rebinding logic. Callers create the binding through one of these factories and then call
 * setVm; getVm returns the stored field, which stays null until set.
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
import com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel;

public abstract class ActivityManageUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ManageUsersViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots a subclass may register; the RecyclerView
   * is found by the subclass among the layout's mapped views and stored once here.
   */
  protected ActivityManageUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the model in mVm and schedule a rebind, since getVm only reads that
   * field back.
   */
  public abstract void setVm(@Nullable ManageUsersViewModel vm);

  @Nullable
  public ManageUsersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityManageUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the component through lets a custom DataBindingComponent supply the binding
    // adapters; the non-deprecated overloads substitute the default one.
    return ViewDataBinding.<ActivityManageUsersBinding>inflateInternal(inflater, R.layout.activity_manage_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityManageUsersBinding>inflateInternal(inflater, R.layout.activity_manage_users, null, false, component);
  }

  public static ActivityManageUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_manage_users; a view from
    // another layout does not yield this type.
    return (ActivityManageUsersBinding)bind(component, view, R.layout.activity_manage_users);
  }
}
