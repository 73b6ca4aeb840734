/*
 * Binds a dashboard card to the view model's health-check state, pushing icon, title, subtitle,
 * loading state, visibility and a click handler onto four views. A bitmask of dirty flags records
 * what changed: 0x1 is the observableHealthCheck field, 0x2 is the view model and 0x4 is a full
 * invalidation. setVm and the change callbacks only set bits and request a rebind. executeBindings
 * later takes the mask under the object's lock, clears it and applies just the groups whose masks
 * overlap it. RunnableImpl is the cached click Runnable that forwards to openHealthCheck on the
 * current view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class DashboardHealthBindingImpl extends DashboardHealthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Index 3 of the bindings array; the base class does not receive it, so this class keeps its
     * own reference.
     */
    @NonNull
    private final android.widget.TextView subtitleText;
    // cached click handler, reused across rebinds
    @Nullable
    private RunnableImpl openHealthCheckRunnable;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;

    public DashboardHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card (locationBlock), 1 is the image, 2 is the title and 3 is the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, matching onFieldChange: slot 0 holds observableHealthCheck and slot
        // 1 holds the view model.
        super(bindingComponent, root, 2
            , (com.ralvadex.dm.lib.commons.image.ui.AnimatedImageView) bindings[1]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.locationBlock.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; 0x4 overlaps both the 0x7 and 0x6 masks, so every view
        // gets a value even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x4, and it replaces any pending bits, which are covered
                // anyway because 0x4 alone triggers every group.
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
            setVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm) {
        // Moves the slot-1 listener from the previous view model to this one, or drops it when Vm
        // is null, so later onChangeVm calls come only from the current model.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules executeBindings; the views change later, when the rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableHealthCheck((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableHealthCheck(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState> VmObservableHealthCheck, int fieldId) {
        // ObservableField.set reports its change as BR._all, so storing a new health state marks
        // bit 0x1; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm, int fieldId) {
        // Only whole-object notifications mark the view model dirty; a notification for a single
        // property id returns false.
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
        // The mask is taken and cleared in one locked step, so a change arriving during the bind
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmObservableHealthCheckSubtitle = null;
        boolean vmObservableHealthCheckIsLoading = false;
        int vmObservableHealthCheckIcon = 0;
        boolean vmObservableHealthCheckIsAvailable = false;
        java.lang.String vmObservableHealthCheckTitle = null;
        int vmObservableHealthCheckIsAvailableViewVisibleViewGone = 0;
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState> vmObservableHealthCheck = null;
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState vmObservableHealthCheckGet = null;
        com.ralvadex.dm.lib.databinding.DashboardHealthBindingImpl.RunnableImpl AndroidViewViewOnClickVmOpenHealthCheck = null;

        // Any of the three bits requires re-reading the health state; for example, setVm sets 0x2,
        // and 0x2 & 0x7 = 0x2, so the whole chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.observableHealthCheck
                    vmObservableHealthCheck = vm.observableHealthCheck;
                }
                // Called even with null, so a listener on an earlier field is removed when the
                // model or its field is gone.
                updateRegistration(0, vmObservableHealthCheck);


                if (vmObservableHealthCheck != null) {
                    // read vm.observableHealthCheck.get()
                    vmObservableHealthCheckGet = vmObservableHealthCheck.get();
                }


                // A null state keeps the defaults: no title or subtitle, icon 0, not loading and
                // not available, which makes locationBlock GONE.
                if (vmObservableHealthCheckGet != null) {
                    // read vm.observableHealthCheck.get().subtitle
                    vmObservableHealthCheckSubtitle = vmObservableHealthCheckGet.getSubtitle();
                    // read vm.observableHealthCheck.get().isLoading
                    vmObservableHealthCheckIsLoading = vmObservableHealthCheckGet.isLoading;
                    // read vm.observableHealthCheck.get().icon
                    vmObservableHealthCheckIcon = vmObservableHealthCheckGet.getIcon();
                    // read vm.observableHealthCheck.get().isAvailable
                    vmObservableHealthCheckIsAvailable = vmObservableHealthCheckGet.isAvailable();
                    // read vm.observableHealthCheck.get().title
                    vmObservableHealthCheckTitle = vmObservableHealthCheckGet.getTitle();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmObservableHealthCheckIsAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.observableHealthCheck.get().isAvailable ? View.VISIBLE : View.GONE
                vmObservableHealthCheckIsAvailableViewVisibleViewGone = ((vmObservableHealthCheckIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click handler depends on the view model only; a health-only change gives 0x1 & 0x6 =
        // 0 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (vm) -> vm.openHealthCheck()
                if (vm != null) {
                    // One RunnableImpl is kept and re-pointed at each new model, so repeated binds
                    // do not allocate; with a null vm the handler stays null.
                    if (openHealthCheckRunnable == null) {
                        openHealthCheckRunnable = new RunnableImpl();
                    }
                    AndroidViewViewOnClickVmOpenHealthCheck = openHealthCheckRunnable.setValue(vm);
                }
        }
        // Applies the health values together, including the defaults when the model or the state
        // is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindSrcCompat(this.image, vmObservableHealthCheckIcon);
            this.locationBlock.setVisibility(vmObservableHealthCheckIsAvailableViewVisibleViewGone);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.locationBlock, vmObservableHealthCheckIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vmObservableHealthCheckSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmObservableHealthCheckTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when there is no view model.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.locationBlock, (java.lang.Runnable) AndroidViewViewOnClickVmOpenHealthCheck);
        }
    }
    /**
     * Click Runnable bound to one view model; setValue returns this only for a non-null model and
     * null otherwise, so a missing model yields no handler.
     */
    public static class RunnableImpl implements java.lang.Runnable{
        private com.ralvadex.dm.lib.features.dashboard.DashboardViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openHealthCheck();
        }
    }
}
