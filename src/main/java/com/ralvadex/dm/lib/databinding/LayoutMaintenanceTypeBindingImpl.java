/*
 * Shows the name and info of a ServiceListInfoViewData in two TextViews under a LinearLayout root.
 * It passes whether info is non-null to BindingAdapterUtils.bindVisibility for the info view.
 * setVm stores the object, sets bit 0x1 and requests a rebind. executeBindings reads name and info
 * through their getters when bit 0x1 or the full-refresh bit 0x2 is pending. The object is never
 * registered for change notices, so edits made to it after setVm appear only after another setVm
 * or invalidateAll.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutMaintenanceTypeBindingImpl extends LayoutMaintenanceTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutMaintenanceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name TextView at 1 and the info TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMaintenanceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // A value of another type throws ClassCastException at this cast, while null is
            // accepted.
            setVm((com.ralvadex.dm.lib.features.maintenance.viewmodels.ServiceListInfoViewData) variable);
        }
        else {
            // An id other than BR.vm returns false, telling the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.maintenance.viewmodels.ServiceListInfoViewData Vm) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a setVm during binding leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.maintenance.viewmodels.ServiceListInfoViewData vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String vmName = null;
            java.lang.String vmInfo = null;
            // A null vm leaves both strings null, so both views get null text and bindVisibility
            // gets false.
            if (vm != null) {
                // read vm.name
                vmName = vm.getName();
                // read vm.info
                vmInfo = vm.getInfo();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmInfo);
            // The test is for null only, so an empty info string still passes true.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, vmInfo != null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
