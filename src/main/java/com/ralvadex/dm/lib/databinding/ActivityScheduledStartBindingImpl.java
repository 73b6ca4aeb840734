/*
 * Binds a SchedulerStartViewModel to a layout made of a DataContainer root, a RecyclerView and two
 * included layouts for the empty and error states. Setting vm, or a change reported through an
 * observation slot, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * the bits, reads dataState and listConfig from vm, hands both to BindingAdapterUtils and passes
 * vm on to the included bindings. Slots 0 to 3 hold vm, vm.dataState, the empty layout and the
 * error layout, matching flag bits 0x1 to 0x8.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ActivityScheduledStartBindingImpl extends ActivityScheduledStartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up four binding indexes. Index 0, the root, includes two layouts whose bindings
        // land at indexes 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_scheduled_start_empty", "layout_setting_error"},
            new int[] {2, 3},
            new int[] {com.ralvadex.dm.lib.R.layout.view_scheduled_start_empty, com.ralvadex.dm.lib.R.layout.layout_setting_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id and stored at index 1.
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView0;

    public ActivityScheduledStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScheduledStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.ralvadex.dm.lib.databinding.ViewScheduledStartEmptyBinding) bindings[2]
            , (com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included bindings children of this one, so a rebind they request runs through
        // this binding.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.errorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 and replaces any other bits. Because that flag lies inside the
                // 0x1f mask, the next executeBindings still rebinds everything.
                mDirtyFlags = 0x10L;
        }
        emptyLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in either included layout, since executeBindings runs their
        // bindings too.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel) variable);
        }
        else {
            // Any id other than BR.vm is reported as not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel Vm) {
        // Moves the observation in slot 0 to the new vm, so changes from the old one stop
        // arriving.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and schedules a rebind; returning false ignores
        // the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeVmDataState(fieldId);
            case 2 :
                return onChangeEmptyLayout(fieldId);
            case 3 :
                return onChangeErrorLayout(fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 for every property change on vm, whatever its id.
     */
    private boolean onChangeVm(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * For dataState and both included layouts, only a whole-object change (BR._all) is acted on; a
     * single property change returns false.
     */
    private boolean onChangeVmDataState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel vm = mVm;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;

        // 0x1f covers all five flags, so any one of them reruns the whole block.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
                // read vm.dataState
                vmDataState = vm.dataState;
            }
            // Re-registers slot 1 on each pass, so a new vm or a new dataState moves the listener;
            // a null vm clears the slot.
            updateRegistration(1, vmDataState);
            com.ralvadex.dm.lib.commons.sys.ListConfig vmListConfig = null;
            if (vm != null) {
                // read vm.listConfig
                vmListConfig = vm.getListConfig();
            }
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, vmDataState);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.recyclerView, vmListConfig);
            this.emptyLayout.setVm(vm);
            this.errorLayout.setVm(vm);
        }
        // Runs after vm is passed down, so the included layouts bind the current model.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.dataState
        flag 2 (0x4L): emptyLayout
        flag 3 (0x8L): errorLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
