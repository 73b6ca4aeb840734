/*
 * Concrete binding for the car care settings screen: it maps eight views, three of them included
 * layouts, and keeps them in step with a CarCareViewModel. Each source of change (setVm, a watched
 * observable, or invalidateAll) sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of those bits and reads again only the observables the bits
 * touch. It then pushes visibility and expanded state into the four expandable rows and the data
 * state into the root container, and runs the nested bindings last. Checked events from the rows
 * come back through _internalCallbackOnChecked and are forwarded to the view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ActivityCarCareSettingsBindingImpl extends ActivityCarCareSettingsBinding implements com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in all: the error layout is included into the root (slot 0) as slot 5,
        // and the travel mode and turbo timer layouts go into slots 3 and 4 as slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_error"},
            new int[] {5},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_error});
        sIncludes.setIncludes(3, 
            new String[] {"layout_setting_expanded_travel_mode"},
            new int[] {6},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_expanded_travel_mode});
        sIncludes.setIncludes(4, 
            new String[] {"layout_setting_expanded_turbo_timer"},
            new int[] {7},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_expanded_turbo_timer});
        // No extra views are looked up by id.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DataContainer mboundView0;
    /**
     * mboundView1 to mboundView4 are the four expandable setting rows, called rows 1 to 4 below;
     * rows 3 and 4 also host the travel mode and turbo timer layouts.
     */
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout mboundView1;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout mboundView2;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout mboundView3;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBinding mboundView31;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout mboundView4;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTurboTimerBinding mboundView41;
    // listeners
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback13;
    /**
     * Listeners for the four rows, attached in executeBindings only on a full invalidation.
     */
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback11;
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback14;
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback12;

    public ActivityCarCareSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of eight slots using sIncludes; the
        // private constructor then casts each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCarCareSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observed local fields, ids 0 to 10, matching the cases of onFieldChange; slot 5
        // becomes the inherited errorLayout.
        super(bindingComponent, root, 11
            , (com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) bindings[5]
            );
        // Slot 0 is the root DataContainer, which later receives the data state.
        this.mboundView0 = (com.ralvadex.dm.lib.commons.ui.DataContainer) bindings[0];
        // Tags were only needed to find bound views during mapping, so each bound view's tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slots 6 and 7 hold the bindings of the layouts included in rows 3 and 4.
        this.mboundView31 = (com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBinding) bindings[6];
        // Contained bindings send their rebind requests to this binding, which runs them at the
        // end of executeBindings.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTurboTimerBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 3);
        // Source ids 1 to 4 pair with rows 1 to 4 through the addCallback calls in
        // executeBindings.
        mCallback11 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 1);
        mCallback14 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 4);
        mCallback12 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 2);
        // Marks everything dirty so the first pass binds all views and attaches the row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x800 alone is enough, since every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        // Nested bindings are invalidated too, so they also redraw fully.
        errorLayout.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set here or any nested binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm) {
        // Registers the view model itself as observed field 1, replacing the listener on any
        // previous model; a whole-object change on it reaches onChangeVm and sets bit 0x2.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every mask that reads view model fields, so a new model refreshes all
            // of them.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm property changed, since mVm is bindable.
        notifyPropertyChanged(BR.vm);
        // Schedules a later executeBindings instead of binding immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each included binding so their observers follow it
        // too.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable changes; returning true makes it
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first argument of updateRegistration; each handler ORs in the
        // bit 1 << id, e.g. id 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) object, fieldId);
            case 2 :
                return onChangeVmTurboTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmAutomaticDoorsOpening((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAutomaticDoorsLockingAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmTurboTimerAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmTravelModeAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmAutomaticDoorsOpeningAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmAutomaticDoorsLocking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmTravelModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmDataState((com.ralvadex.dm.lib.commons.ui.ObservableDataState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.ralvadex.dm.lib.databinding.LayoutSettingErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTurboTimer(androidx.databinding.ObservableBoolean VmTurboTimer, int fieldId) {
        // Only whole-object notifications count; ObservableBoolean.set reports BR._all, so any
        // value change sets this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticDoorsOpening(androidx.databinding.ObservableBoolean VmAutomaticDoorsOpening, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticDoorsLockingAvailable(androidx.databinding.ObservableBoolean VmAutomaticDoorsLockingAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTurboTimerAvailable(androidx.databinding.ObservableBoolean VmTurboTimerAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTravelModeAvailable(androidx.databinding.ObservableBoolean VmTravelModeAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticDoorsOpeningAvailable(androidx.databinding.ObservableBoolean VmAutomaticDoorsOpeningAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticDoorsLocking(androidx.databinding.ObservableBoolean VmAutomaticDoorsLocking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTravelModeEnabled(androidx.databinding.ObservableBoolean VmTravelModeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataState(com.ralvadex.dm.lib.commons.ui.ObservableDataState VmDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the rebind sets fresh
            // bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every observable is read through this local vm; a null vm leaves every flag false, so
        // all rows are GONE and collapsed and the nested bindings receive null.
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmTurboTimer = null;
        boolean vmTurboTimerGet = false;
        androidx.databinding.ObservableBoolean vmAutomaticDoorsOpening = null;
        boolean vmAutomaticDoorsOpeningGet = false;
        androidx.databinding.ObservableBoolean vmAutomaticDoorsLockingAvailable = null;
        boolean vmAutomaticDoorsLockingAvailableGet = false;
        int vmAutomaticDoorsLockingAvailableViewVisible = 0;
        androidx.databinding.ObservableBoolean vmTurboTimerAvailable = null;
        boolean vmTurboTimerAvailableGet = false;
        int vmTurboTimerAvailableViewVisible = 0;
        androidx.databinding.ObservableBoolean vmTravelModeAvailable = null;
        boolean vmTravelModeAvailableGet = false;
        int vmTravelModeAvailableViewVisible = 0;
        androidx.databinding.ObservableBoolean vmAutomaticDoorsOpeningAvailable = null;
        boolean vmAutomaticDoorsOpeningAvailableGet = false;
        int vmAutomaticDoorsOpeningAvailableViewVisible = 0;
        androidx.databinding.ObservableBoolean vmAutomaticDoorsLocking = null;
        boolean vmAutomaticDoorsLockingGet = false;
        androidx.databinding.ObservableBoolean vmTravelModeEnabled = null;
        boolean vmTravelModeEnabledGet = false;
        com.ralvadex.dm.lib.commons.ui.ObservableDataState vmDataState = null;

        // 0xffe is every bit except the error layout's 0x1, so a change only there skips all
        // reads.
        if ((dirtyFlags & 0xffeL) != 0) {


            // Each block reads one observable again when its own bit, the vm bit 0x2 or the full
            // bit 0x800 is set; e.g. turboTimer changing sets 0x4, which matches 0x806 here and
            // nowhere else, so only row 4's expanded state is rewritten.
            if ((dirtyFlags & 0x806L) != 0) {

                    if (vm != null) {
                        // read vm.turboTimer
                        vmTurboTimer = vm.turboTimer;
                    }
                    // Registering on each pass moves the listener to the current model's field and
                    // drops it when the field is null.
                    updateRegistration(2, vmTurboTimer);


                    // With no observable the value stays false, so row 4 collapses.
                    if (vmTurboTimer != null) {
                        // read vm.turboTimer.get()
                        vmTurboTimerGet = vmTurboTimer.get();
                    }
            }
            // 0x80a covers automaticDoorsOpening (field 3, bit 0x8), which drives row 1's expanded
            // state.
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (vm != null) {
                        // read vm.automaticDoorsOpening
                        vmAutomaticDoorsOpening = vm.automaticDoorsOpening;
                    }
                    updateRegistration(3, vmAutomaticDoorsOpening);


                    if (vmAutomaticDoorsOpening != null) {
                        // read vm.automaticDoorsOpening.get()
                        vmAutomaticDoorsOpeningGet = vmAutomaticDoorsOpening.get();
                    }
            }
            // 0x812 covers automaticDoorsLockingAvailable (field 4, bit 0x10), which decides row
            // 2's visibility: true shows the row, false makes it GONE.
            if ((dirtyFlags & 0x812L) != 0) {

                    if (vm != null) {
                        // read vm.automaticDoorsLockingAvailable
                        vmAutomaticDoorsLockingAvailable = vm.automaticDoorsLockingAvailable;
                    }
                    updateRegistration(4, vmAutomaticDoorsLockingAvailable);


                    if (vmAutomaticDoorsLockingAvailable != null) {
                        // read vm.automaticDoorsLockingAvailable.get()
                        vmAutomaticDoorsLockingAvailableGet = vmAutomaticDoorsLockingAvailable.get();
                    }
                if((dirtyFlags & 0x812L) != 0) {
                    if(vmAutomaticDoorsLockingAvailableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.automaticDoorsLockingAvailable.get() ? VISIBLE : GONE
                    vmAutomaticDoorsLockingAvailableViewVisible = ((vmAutomaticDoorsLockingAvailableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x822 covers turboTimerAvailable (field 5, bit 0x20), which decides row 4's
            // visibility.
            if ((dirtyFlags & 0x822L) != 0) {

                    if (vm != null) {
                        // read vm.turboTimerAvailable
                        vmTurboTimerAvailable = vm.turboTimerAvailable;
                    }
                    updateRegistration(5, vmTurboTimerAvailable);


                    if (vmTurboTimerAvailable != null) {
                        // read vm.turboTimerAvailable.get()
                        vmTurboTimerAvailableGet = vmTurboTimerAvailable.get();
                    }
                if((dirtyFlags & 0x822L) != 0) {
                    if(vmTurboTimerAvailableGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vm.turboTimerAvailable.get() ? VISIBLE : GONE
                    vmTurboTimerAvailableViewVisible = ((vmTurboTimerAvailableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x842 covers travelModeAvailable (field 6, bit 0x40), which decides row 3's
            // visibility.
            if ((dirtyFlags & 0x842L) != 0) {

                    if (vm != null) {
                        // read vm.travelModeAvailable
                        vmTravelModeAvailable = vm.travelModeAvailable;
                    }
                    updateRegistration(6, vmTravelModeAvailable);


                    if (vmTravelModeAvailable != null) {
                        // read vm.travelModeAvailable.get()
                        vmTravelModeAvailableGet = vmTravelModeAvailable.get();
                    }
                if((dirtyFlags & 0x842L) != 0) {
                    if(vmTravelModeAvailableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.travelModeAvailable.get() ? VISIBLE : GONE
                    vmTravelModeAvailableViewVisible = ((vmTravelModeAvailableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x882 covers automaticDoorsOpeningAvailable (field 7, bit 0x80), which decides row
            // 1's visibility.
            if ((dirtyFlags & 0x882L) != 0) {

                    if (vm != null) {
                        // read vm.automaticDoorsOpeningAvailable
                        vmAutomaticDoorsOpeningAvailable = vm.automaticDoorsOpeningAvailable;
                    }
                    updateRegistration(7, vmAutomaticDoorsOpeningAvailable);


                    if (vmAutomaticDoorsOpeningAvailable != null) {
                        // read vm.automaticDoorsOpeningAvailable.get()
                        vmAutomaticDoorsOpeningAvailableGet = vmAutomaticDoorsOpeningAvailable.get();
                    }
                if((dirtyFlags & 0x882L) != 0) {
                    if(vmAutomaticDoorsOpeningAvailableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.automaticDoorsOpeningAvailable.get() ? VISIBLE : GONE
                    vmAutomaticDoorsOpeningAvailableViewVisible = ((vmAutomaticDoorsOpeningAvailableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x902 covers automaticDoorsLocking (field 8, bit 0x100), which drives row 2's
            // expanded state.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (vm != null) {
                        // read vm.automaticDoorsLocking
                        vmAutomaticDoorsLocking = vm.automaticDoorsLocking;
                    }
                    updateRegistration(8, vmAutomaticDoorsLocking);


                    if (vmAutomaticDoorsLocking != null) {
                        // read vm.automaticDoorsLocking.get()
                        vmAutomaticDoorsLockingGet = vmAutomaticDoorsLocking.get();
                    }
            }
            // 0xa02 covers travelModeEnabled (field 9, bit 0x200), which drives row 3's expanded
            // state.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (vm != null) {
                        // read vm.travelModeEnabled
                        vmTravelModeEnabled = vm.travelModeEnabled;
                    }
                    updateRegistration(9, vmTravelModeEnabled);


                    if (vmTravelModeEnabled != null) {
                        // read vm.travelModeEnabled.get()
                        vmTravelModeEnabledGet = vmTravelModeEnabled.get();
                    }
            }
            // 0xc02 covers dataState (field 10, bit 0x400); it is only registered here, and its
            // value goes straight to bindDataState below.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.dataState
                        vmDataState = vm.dataState;
                    }
                    updateRegistration(10, vmDataState);
            }
        }

        // The nested layouts receive the same view model whenever it is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x802L) != 0) {

            this.errorLayout.setVm(vm);
            this.mboundView31.setVm(vm);
            this.mboundView41.setVm(vm);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The root container receives the current data state when 0x400, 0x2 or 0x800 is set.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindDataState(this.mboundView0, vmDataState);
        }
        // Each write uses the same mask as the read block that computed its value, so a default
        // value never overwrites a current one.
        if ((dirtyFlags & 0x882L) != 0) {

            this.mboundView1.setVisibility(vmAutomaticDoorsOpeningAvailableViewVisible);
        }
        // Row listeners are added only when bit 0x800 is set, not when the model changes, so they
        // are attached again only after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView1, mCallback11);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView2, mCallback12);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView3, mCallback13);
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView4, mCallback14);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.mboundView1, vmAutomaticDoorsOpeningGet);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            this.mboundView2.setVisibility(vmAutomaticDoorsLockingAvailableViewVisible);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.mboundView2, vmAutomaticDoorsLockingGet);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            this.mboundView3.setVisibility(vmTravelModeAvailableViewVisible);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.mboundView3, vmTravelModeEnabledGet);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            this.mboundView4.setVisibility(vmTurboTimerAvailableViewVisible);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setExpanded(this.mboundView4, vmTurboTimerGet);
        }
        // Nested bindings run last so they see the vm pushed to them above.
        executeBindingsOn(errorLayout);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChecked(int sourceId , com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;



        // Routes by the listener's source id to vm.onChecked: ids 1 and 2 pass 0 and 1, while 3
        // and 4 pass 3 and 4, and nothing happens while no model is set.
        switch(sourceId) {
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChecked(4, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChecked(3, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChecked(1, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChecked(0, callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
