/*
 * Binds a DashboardVoltageViewState to a dashboard card with four views: the card, a voltage
 * progress bar, an icon image and a voltage text. Calling setVm or invalidateAll only sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the object
 * lock, reads each field of the view state once, and pushes the values to the views through
 * binding adapters. The bar and the image get opposite visibility flags. mDirtyFlags is the only
 * state shared between threads.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutVoltageIndicatorBindingImpl extends LayoutVoltageIndicatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map: mapBindings finds all four views by their binding
        // tags, at indexes 0 to 3 in the order the constructor reads them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.VoltageProgressBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutVoltageIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: card at 0, bar at 1, image at 2, text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutVoltageIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0];
        // The tag that marked this view for mapping is cleared once the field holds the reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.VoltageProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The constructor overwrites the all-ones initial flags with 0x2, so the first
        // executeBindings runs the bind block even if setVm is never called; the views then get
        // the null-vm defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" flag in the mapping below. Because the 0x3L mask in
                // executeBindings includes it, this forces a full pass even when vm has not
                // changed. For example, flags 0x2 & 0x3 = 2, so the block runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, so this is true from construction until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller learns this layout has
        // no such variable. A value of the wrong type under BR.vm fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // mVm is assigned outside the lock; only the flag update is synchronized. A pass that
            // has already copied the flags still sees this new bit on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable inside the view state is tracked. Changes to
     * its fields reach the views only through a new setVm or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setVm that arrives during this pass
        // sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local so every view in this pass is bound from the same instance.
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState vm = mVm;

        // The mask covers both flags, so the block runs whenever either a vm change or a full
        // invalidation is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            float vmMinVoltage = 0f;
            float vmMaxVoltage = 0f;
            float vmVoltage = 0f;
            java.lang.String vmVoltageText = null;
            boolean vmIsBoxCustomIcon = false;
            boolean vmIsLoading = false;
            int vmIconBoxRes = 0;
            // With a null vm the defaults above apply: 0f voltages, null text, not loading, icon
            // resource 0 and isBoxCustomIcon false, which gives the bar the true visibility flag.
            if (vm != null) {
                // read vm.minVoltage
                vmMinVoltage = vm.minVoltage;
                // read vm.maxVoltage
                vmMaxVoltage = vm.maxVoltage;
                // read vm.voltage
                vmVoltage = vm.voltage;
                // read vm.voltageText
                vmVoltageText = vm.voltageText;
                // read vm.isLoading
                vmIsLoading = vm.isLoading;
                // read vm.iconBoxRes
                vmIconBoxRes = vm.getIconBoxRes();
                // read vm.isBoxCustomIcon
                vmIsBoxCustomIcon = vm.getIsBoxCustomIcon();
            }
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.mboundView0, vmIsLoading);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, !vmIsBoxCustomIcon);
            // The adapter receives the values in the order voltage, max, min, not min-to-max.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setCurrentBatteryValue(this.mboundView1, vmVoltage, vmMaxVoltage, vmMinVoltage);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindSrcCompat(this.mboundView2, vmIconBoxRes);
            // The image gets vmIsBoxCustomIcon and the bar gets its negation, so the two are never
            // given the same flag.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, vmIsBoxCustomIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmVoltageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
