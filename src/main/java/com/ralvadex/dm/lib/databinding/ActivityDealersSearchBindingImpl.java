/*
 * Applies a DealersSearchViewModel to its screen: the list receives the view model's list
 * configuration, and the root DataContainer follows the view model's observable data state. setVm
 * and the data state's change callback set bits in mDirtyFlags, and executeBindings takes and
 * clears them and updates only what they cover. Bits are 0x1 view model, 0x2 data state, 0x4 full
 * refresh.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class ActivityDealersSearchBindingImpl extends ActivityDealersSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id here; both views in the bindings array carry binding
        // expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView0;

    // State variables
    private long mDirtyFlags = -1L;

    public ActivityDealersSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root DataContainer, index 1 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDealersSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the view model, 1 its data state.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.listDealers.setTag(null);
        this.mboundView0 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so a full refresh rebinds both the
                // list and the data state.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel Vm) {
        // Slot 0 now observes the new view model; with null it observes nothing.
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
                return onChangeVm((com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel) object, fieldId);
            case 1 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel Vm, int fieldId) {
        // Only a BR._all notice counts; a change reported for a single property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
        // A data state change sets bit 0x2, which rebinds only the container and not the list
        // configuration.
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
            // Snapshot and clear under the lock so a change during this pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel vm = mVm;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmDealersSearchListConfig = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the view-model bit plus full refresh; the list configuration is not observed,
            // so it is read only then.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (vm != null) {
                        // read vm.getDealersSearchListConfig()
                        vmDealersSearchListConfig = vm.getDealersSearchListConfig();
                    }
            }
            // dataState is re-read and re-registered on any bit, keeping slot 1 on the current
            // view model's field; with vm null, slot 1 is dropped and bindDataState receives null.
            if (vm != null) {
                // read vm.dataState
                vmDataState = vm.dataState;
            }
            updateRegistration(1, vmDataState);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.listDealers, vmDealersSearchListConfig);
        }
        // For example, a data state change sets 0x2: 0x2 & 0x7 is non-zero, so bindDataState runs,
        // while 0x2 & 0x5 is zero and configRecyclerView is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, vmDataState);
        }
    }
}
