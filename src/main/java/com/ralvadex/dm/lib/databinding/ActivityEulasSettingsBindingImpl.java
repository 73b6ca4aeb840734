/*
 * Keeps a settings screen in step with an EulasSettingsViewModel. A data container shows the
 * model's dataState, and a RecyclerView is configured from the model's list config. Setting the
 * model, or a change reported by it or by its dataState, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and pushes only the values whose bits
 * are set: 0x1 is the model, 0x2 its dataState and 0x4 a full refresh.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.sys.ListConfig;

public class ActivityEulasSettingsBindingImpl extends ActivityEulasSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id, so every bound view is reached
        // through the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView1;

    public ActivityEulasSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the root LinearLayout, 1 the DataContainer
        // and 2 the RecyclerView, which is handed to the base class as rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEulasSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, matching registration id 0 (the model) and id 1 (its
        // dataState).
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes both values, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already satisfies both masks
                // tested in executeBindings.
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
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel Vm) {
        // Moves the slot 0 observer to the new model, or drops it for null, so changes from the
        // old model stop marking this binding dirty.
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
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel) object, fieldId);
            case 1 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) counts; a single-property change returns false and
        // triggers no rebind.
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
            // The flags are copied and zeroed under the lock, so a change arriving while views
            // update sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel vm = mVm;
        ListConfig vmConfig = null;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // 0x5 is the model bit plus the full-refresh bit, so a dataState change alone does not
            // re-read the config.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmConfig = vm.getConfig();
                }
            }
            if (vm != null) {

                    // read vm.dataState
                    vmDataState = vm.dataState;
            }
            // Registering on each pass makes slot 1 follow the dataState of the current model;
            // with no model it is registered as null.
            updateRegistration(1, vmDataState);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: dataState reports a change, so dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so
            // the container is rebound; 0x2 & 0x5 is zero, so the RecyclerView is skipped.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView1, vmDataState);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.rv, vmConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.dataState
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
