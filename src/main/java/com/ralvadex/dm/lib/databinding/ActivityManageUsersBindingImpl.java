/*
 * Implements the manage-users binding by tracking three dirty bits (model replaced, its dataState
 * changed, full invalidation) and recomputing only the affected views in executeBindings. setVm
 * and the change callbacks set bits under the instance lock. executeBindings swaps the bits out,
 * reads listConfig and dataState from the model and hands them to BindingAdapterUtils for the root
 * container and the RecyclerView. Slot 0 observes the view model itself, and slot 1 observes
 * whichever dataState object it currently holds, which is re-registered on each pass.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class ActivityManageUsersBindingImpl extends ActivityManageUsersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView0;

  public ActivityManageUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into an array of two views: index 0 is the root
    // container and index 1 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityManageUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first pass configures both views even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing loses nothing, because bit 0x4 already selects every view
        // that executeBindings updates.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel Vm) {
    // Slot 0 now observes the new model, so its change notifications reach onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel) object, fieldId);
      case 1 :
        return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel Vm, int fieldId) {
    // Only whole-object notifications mark the model dirty; a change to one named property returns
    // false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means changes that arrive during the pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel vm = mVm;
    com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
    com.ralvadex.dm.lib.commons.sys.ListConfig vmListConfig = null;

    // Mask 0x5 covers a new model or full invalidation; a dataState change alone (0x2 & 0x5 == 0)
    // skips listConfig, so the RecyclerView is not reconfigured.
    if ((dirtyFlags & 0x5L) != 0) {

        if (vm != null) {
          // read vm.listConfig
          vmListConfig = vm.getListConfig();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // read vm.dataState
        vmDataState = (vm != null) ? vm.dataState : null;
        // Re-registering moves slot 1 onto the current dataState, so an old model's dataState
        // stops triggering rebinds after the model is replaced.
        updateRegistration(1, vmDataState);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With a null model, vmDataState stays null and the adapter receives null.
        com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, vmDataState);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.recyclerView, vmListConfig);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.dataState
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
