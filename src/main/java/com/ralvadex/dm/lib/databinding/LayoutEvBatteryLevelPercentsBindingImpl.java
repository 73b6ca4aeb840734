/*
 * Pushes a DashboardEvBatteryLevelPercentsViewState onto a dashboard card: the card's loading
 * state, a voltage progress bar with its range, an icon resource and a voltage text. The state
 * object is never registered for observation, since onFieldChange handles no slots. Changes to its
 * fields therefore reach the views only after setVm or invalidateAll sets bit 0x1 or 0x2 and a
 * rebind runs. The progress bar and the icon receive opposite visibility flags derived from
 * isBoxCustomIcon.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.ui.VoltageProgressBar;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardEvBatteryLevelPercentsViewState;

public class LayoutEvBatteryLevelPercentsBindingImpl extends LayoutEvBatteryLevelPercentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final DashboardCard mDashboardCard;
    @NonNull
    private final VoltageProgressBar mVoltageProgressBar;
    @NonNull
    private final ImageView mIconView;
    @NonNull
    private final TextView mVoltageText;

    private long mDirtyFlags = -1L;

    public LayoutEvBatteryLevelPercentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: card, progress bar, icon and voltage text at indices 0 to 3, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEvBatteryLevelPercentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDashboardCard = (DashboardCard) bindings[0];
        this.mDashboardCard.setTag(null);
        this.mVoltageProgressBar = (VoltageProgressBar) bindings[1];
        this.mVoltageProgressBar.setTag(null);
        this.mIconView = (ImageView) bindings[2];
        this.mIconView.setTag(null);
        this.mVoltageText = (TextView) bindings[3];
        this.mVoltageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setVm((DashboardEvBatteryLevelPercentsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DashboardEvBatteryLevelPercentsViewState Vm) {
        // No updateRegistration call, so later edits to the same state object are not seen until
        // setVm is called again.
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
            mDirtyFlags = 0;
        }
        DashboardEvBatteryLevelPercentsViewState vm = mVm;
        float vmMinVoltage = 0.0f;
        float vmMaxVoltage = 0.0f;
        float vmVoltage = 0.0f;
        java.lang.String vmVoltageText = null;
        boolean vmIsBoxCustomIcon = false;
        boolean androidDatabindingTernaryVmIsBoxT = false;
        boolean vmIsLoading = false;
        int vmIconBoxRes = 0;

        // 0x3 covers the variable bit and the full-refresh bit. With a null state every value
        // keeps its default: not loading, voltage, max and min all 0, icon resource 0, null text,
        // and the custom-icon flag false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.minVoltage
                    vmMinVoltage = vm.minVoltage;
                    // read vm.voltage
                    vmVoltage = vm.voltage;
                    // read vm.iconBoxRes
                    vmIconBoxRes = vm.getIconBoxRes();
                    // read vm.voltageText
                    vmVoltageText = vm.voltageText;
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading;
                    // read vm.maxVoltage
                    vmMaxVoltage = vm.maxVoltage;

                    // read vm.isBoxCustomIcon
                    vmIsBoxCustomIcon = vm.getIsBoxCustomIcon();
                }


                // read (vm.isBoxCustomIcon) ? (false) : (true)
                androidDatabindingTernaryVmIsBoxT = (vmIsBoxCustomIcon) ? (false) : (true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterUtils.setLoadingState(this.mDashboardCard, vmIsLoading);
            BindingAdapterUtils.bindVisibility(this.mVoltageProgressBar, androidDatabindingTernaryVmIsBoxT);
            // Arguments go as voltage, max, min, which differs from the order the fields were
            // read; swapping them changes the range the bar uses.
            BindingAdapterUtils.setCurrentBatteryValue(this.mVoltageProgressBar, vmVoltage, vmMaxVoltage, vmMinVoltage);
            // Resource id 0 is passed whenever the state is null or reports 0.
            BindingAdapterUtils.bindSrcCompat(this.mIconView, vmIconBoxRes);
            BindingAdapterUtils.bindVisibility(this.mIconView, vmIsBoxCustomIcon);
            TextViewBindingAdapter.setText(this.mVoltageText, vmVoltageText);
        }
    }
}
