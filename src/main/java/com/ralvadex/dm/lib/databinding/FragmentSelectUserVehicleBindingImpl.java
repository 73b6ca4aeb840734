/*
 * Binds the vehicle-selection screen's views to a BaseSelectDataViewModel and shows one of three
 * states: a progress indicator, a populated list, or an empty-state group of views. The binding
 * watches three observables: the view model itself and its isDataLoaded and isDataEmpty
 * ObservableBoolean values. Each change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-reads both booleans
 * and the list configuration, and pushes visibility and list settings to the views in a single
 * pass.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class FragmentSelectUserVehicleBindingImpl extends FragmentSelectUserVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and divider are located by resource id, at binding slots 1 and 2; every
        // other slot is found through the layout's binding tags.
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.toolbar, 1);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.divider, 2);
    }

    public FragmentSelectUserVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 10 bound or id-bearing views, so mapBindings fills slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectUserVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves observable slots 0, 1 and 2 for the view model, isDataLoaded and
        // isDataEmpty, matching the ids handled in onFieldChange. Each cast index must match the
        // slot that view occupies in the mapped array.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // remain on the view hierarchy.
        this.container.setTag(null);
        this.rvItems.setTag(null);
        this.progress.setTag(null);
        this.btnBack.setTag(null);
        this.img.setTag(null);
        this.title.setTag(null);
        this.info.setTag(null);
        this.addVehicleButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every view field is assigned, so the first scheduled bind never sees a null
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable and is set only here. Because it falls inside the
                // 0xf mask in executeBindings, it forces one full pass even when no view model has
                // been set.
                mDirtyFlags = 0x8L;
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
            setVm((com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel Vm) {
        // Moves the slot-0 listener from the previous view model to this one; passing null
        // unregisters it, so a replaced model no longer triggers rebinds.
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
                return onChangeVm(fieldId);
            case 1 :
                return onChangeVmIsDataLoaded(fieldId);
            case 2 :
                return onChangeVmIsDataEmpty(fieldId);
        }
        return false;
    }
    private boolean onChangeVm(int fieldId) {
        // Any property change on the view model, whichever fieldId it carries, marks bit 0x1 and
        // reports that a rebind is needed.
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
    private boolean onChangeVmIsDataLoaded(int fieldId) {
        // An ObservableBoolean reports its value changes with BR._all, so only that id marks bit
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDataEmpty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are cleared under one lock, so a change arriving
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsDataLoaded = null;
        boolean vmIsDataLoadedGet = false;
        androidx.databinding.ObservableBoolean vmIsDataEmpty = null;
        boolean vmIsDataEmptyGet = false;

        // 0xf covers all four flags, so any dirty bit re-evaluates every expression below.
        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                // read vm.getIsDataLoaded()
                vmIsDataLoaded = vm.getIsDataLoaded();
            }
            // The registration is repeated on each pass, so if the view model hands back a
            // different ObservableBoolean the listener follows it. When vm is null this registers
            // null, and the value stays false.
            updateRegistration(1, vmIsDataLoaded);
            if (vmIsDataLoaded != null) {
                // read vm.getIsDataLoaded().get()
                vmIsDataLoadedGet = vmIsDataLoaded.get();
            }
            if (vm != null) {
                // read vm.getIsDataEmpty()
                vmIsDataEmpty = vm.getIsDataEmpty();
            }
            updateRegistration(2, vmIsDataEmpty);
            if (vmIsDataEmpty != null) {
                // read vm.getIsDataEmpty().get()
                vmIsDataEmptyGet = vmIsDataEmpty.get();
            }
            com.ralvadex.dm.lib.commons.sys.ListConfig vmListConfig = null;
            if (vm != null) {
                // read vm.listConfig
                vmListConfig = vm.getListConfig();
            }
            // read vm.isDataLoaded.get() && vm.isDataEmpty.get()
            boolean emptyVisible = vmIsDataLoadedGet && vmIsDataEmptyGet;
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.progress, !vmIsDataLoadedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.rvItems, vmIsDataLoadedGet && !vmIsDataEmptyGet);
            // vmListConfig is null whenever vm is null, and it is passed on unchanged.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.rvItems, vmListConfig);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.btnBack, emptyVisible);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.img, emptyVisible);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.title, emptyVisible);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.info, emptyVisible);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.addVehicleButton, emptyVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.getIsDataLoaded()
        flag 2 (0x4L): vm.getIsDataEmpty()
        flag 3 (0x8L): null
    flag mapping end*/
}
