/*
 * Drives the base list screen from a BaseSelectDataViewModel. The isDataLoaded flag picks between
 * showing the progress bar and showing a FrameLayout. The isDataEmpty flag picks between showing a
 * TextView and showing the RecyclerView. The view model's ListConfig is applied to the
 * RecyclerView. Three observable slots are watched, the view model and its two ObservableBoolean
 * fields, and each has its own dirty bit. executeBindings re-reads and re-applies only the groups
 * whose bits are set. When the view model or a field is missing, the values fall back to false or
 * null.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentBaseListBindingImpl extends FragmentBaseListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is in this id map. The six slots are 0 the container, 1 a FrameLayout,
        // 2 the RecyclerView, 3 a TextView, 4 the progress bar and 5 the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentBaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the view model, 1 its isDataEmpty flag and 2 its
        // isDataLoaded flag.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.rvItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. 0x1, 0x2 and 0x4 mark the three observable slots,
                // so the mask 0xf covers all four.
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

    public void setVm(@Nullable com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel Vm) {
        // Re-targets listener slot 0 to the new view model. Slots 1 and 2 are re-pointed later in
        // executeBindings, once the new model's fields have been read.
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
                return onChangeVm((com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel Vm, int fieldId) {
        // Only a whole-object notification counts. A notification about any single property of the
        // view model returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsDataEmpty(androidx.databinding.ObservableBoolean VmIsDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsDataLoaded(androidx.databinding.ObservableBoolean VmIsDataLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes that arrive during this pass
        // set fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsDataEmpty = null;
        boolean vmIsDataEmpty_get_isEmpty = false;
        boolean vmIsDataEmpty_not_get_isEmpty = false;
        boolean vmIsDataLoadedGet = false;
        com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel vm = mVm;
        boolean vmIsDataLoaded_not = false;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmListConfig = null;
        androidx.databinding.ObservableBoolean vmIsDataLoaded = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0x9 is 0x8 | 0x1, meaning a full refresh or a replaced view model. Only then is
                // listConfig re-read, so a flip of either ObservableBoolean leaves the
                // RecyclerView configuration alone.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (vm != null) {
                            // read vm.listConfig
                            vmListConfig = vm.getListConfig();
                        }
                }
                // 0xb is 0x8 | 0x2 | 0x1, so the empty flag is re-read when it changed, when the
                // model was replaced, or on a full refresh.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.isDataEmpty
                            vmIsDataEmpty = vm.getIsDataEmpty();
                        }
                    // Points slot 1 at the current model's field, so later changes to it reach
                    // onChangeVmIsDataEmpty.
                    updateRegistration(1, vmIsDataEmpty);


                        // Example: with isDataEmpty true, the TextView is shown and the
                        // RecyclerView hidden. With no view model both reads default to false, so
                        // the TextView is hidden and the list is shown.
                        if (vmIsDataEmpty != null) {
                            // read vm.isDataEmpty.get()
                            vmIsDataEmpty_get_isEmpty = vmIsDataEmpty.get();
                        }


                        // read !vm.isDataEmpty.get()
                        vmIsDataEmpty_not_get_isEmpty = !vmIsDataEmpty_get_isEmpty;
                }
                // 0xd is 0x8 | 0x4 | 0x1 for the loaded flag. When it is false or missing, the
                // progress bar is shown and the FrameLayout hidden.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (vm != null) {
                            // read vm.isDataLoaded
                            vmIsDataLoaded = vm.getIsDataLoaded();
                        }
                    updateRegistration(2, vmIsDataLoaded);


                        if (vmIsDataLoaded != null) {
                            // read vm.isDataLoaded.get()
                            vmIsDataLoadedGet = vmIsDataLoaded.get();
                        }


                        // read !vm.isDataLoaded.get()
                        vmIsDataLoaded_not = !vmIsDataLoadedGet;
                }
        }
        // The apply blocks test the same masks as the read blocks above, so each applies only
        // values that were computed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsDataLoadedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.progress, vmIsDataLoaded_not);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView3, vmIsDataEmpty_get_isEmpty);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.rvItems, vmIsDataEmpty_not_get_isEmpty);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The configuration is applied whether or not the RecyclerView is currently visible.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.rvItems, vmListConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
