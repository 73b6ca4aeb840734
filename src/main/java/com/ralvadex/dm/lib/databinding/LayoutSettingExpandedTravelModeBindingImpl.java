/*
 * Keeps the travel-mode settings views in step with a CarCareViewModel. Setting the model or
 * changing either of its observable fields ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits and refreshes only the views whose mask overlaps them. The
 * day and time texts are formatted by CarCareViewModel's static setters, and the two row clicks go
 * through reusable Runnable holders that call openTravelDay and openTravelTime on the current
 * model. All reads and writes of mDirtyFlags happen under the binding's own lock.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class LayoutSettingExpandedTravelModeBindingImpl extends LayoutSettingExpandedTravelModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so mapBindings finds all five views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.SettingLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBindingImpl.RunnableImpl mVmOpenTravelTimeJavaLangRunnable;
    private com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBindingImpl.RunnableImpl1 mVmOpenTravelDayJavaLangRunnable;

    public LayoutSettingExpandedTravelModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views, indices 0 to 4, which the constructor below casts
        // one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSettingExpandedTravelModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for travelModeDayOfWeek, 1 for the view model, 2 for
        // travelModeTime, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.ralvadex.dm.lib.features.settings.ui.SettingLayout) bindings[0];
        // Clears the binding tags mapBindings relied on, so the views carry no leftover tag
        // values.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a full first bind; until then mDirtyFlags still holds its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but every mask in executeBindings (0xb, 0xa, 0xe) contains
                // 0x8, so each view is rebound.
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
        // Any other variable id is ignored and reported as not set, so the caller can try another
        // binding.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm) {
        // Slot 1 tracks the model itself; passing null drops the old registration, and a change on
        // the model comes back through onFieldChange case 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTravelModeDayOfWeek((androidx.databinding.ObservableField<org.threeten.bp.DayOfWeek>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) object, fieldId);
            case 2 :
                return onChangeVmTravelModeTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTravelModeDayOfWeek(androidx.databinding.ObservableField<org.threeten.bp.DayOfWeek> VmTravelModeDayOfWeek, int fieldId) {
        // Only BR._all counts, which is what ObservableField sends from set() or notifyChange();
        // any other property id leaves the flags unchanged and returns false.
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
    private boolean onChangeVmTravelModeTime(androidx.databinding.ObservableField<java.lang.Integer> VmTravelModeTime, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.threeten.bp.DayOfWeek vmTravelModeDayOfWeekGet = null;
        java.lang.Runnable vmOpenTravelTimeJavaLangObjectNullVmOpenTravelTimeJavaLangRunnable = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;
        java.lang.Integer vmTravelModeTimeGet = null;
        java.lang.Runnable vmOpenTravelDayJavaLangObjectNullVmOpenTravelDayJavaLangRunnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTravelModeTime = null;
        androidx.databinding.ObservableField<org.threeten.bp.DayOfWeek> vmTravelModeDayOfWeek = null;



        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xb covers the day field (0x1), the model (0x2) and invalidateAll (0x8);
                // for example a day-only change of 0x1 enters here, while a time-only change of
                // 0x4 does not.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.travelModeDayOfWeek
                            vmTravelModeDayOfWeek = vm.travelModeDayOfWeek;
                        }
                    // Registers even when the field is null so that a field held from an earlier
                    // model stops feeding changes into slot 0.
                    updateRegistration(0, vmTravelModeDayOfWeek);


                    if (vmTravelModeDayOfWeek != null) {
                        // read vm.travelModeDayOfWeek.get()
                        vmTravelModeDayOfWeekGet = vmTravelModeDayOfWeek.get();
                    }
            }
            // Mask 0xa means the model changed or everything was invalidated; field changes alone
            // keep the current click actions.
            if ((dirtyFlags & 0xaL) != 0) {
                if (vm != null) {
                    // read vm::openTravelTime
                    vmOpenTravelTimeJavaLangObjectNullVmOpenTravelTimeJavaLangRunnable = (((mVmOpenTravelTimeJavaLangRunnable == null) ? (mVmOpenTravelTimeJavaLangRunnable = new com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBindingImpl.RunnableImpl()) : mVmOpenTravelTimeJavaLangRunnable).setValue(vm));
                    // read vm::openTravelDay
                    vmOpenTravelDayJavaLangObjectNullVmOpenTravelDayJavaLangRunnable = (((mVmOpenTravelDayJavaLangRunnable == null) ? (mVmOpenTravelDayJavaLangRunnable = new com.ralvadex.dm.lib.databinding.LayoutSettingExpandedTravelModeBindingImpl.RunnableImpl1()) : mVmOpenTravelDayJavaLangRunnable).setValue(vm));
                }
            }
            // Mask 0xe covers the model, the time field (0x4) and invalidateAll, and registers
            // slot 2 the same way slot 0 is registered above.
            if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.travelModeTime
                            vmTravelModeTime = vm.travelModeTime;
                        }
                    updateRegistration(2, vmTravelModeTime);


                    if (vmTravelModeTime != null) {
                        // read vm.travelModeTime.get()
                        vmTravelModeTimeGet = vmTravelModeTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Null runnables are passed on when there is no model, letting bindOnClick handle the
            // rows with no action.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView1, vmOpenTravelDayJavaLangObjectNullVmOpenTravelDayJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView3, vmOpenTravelTimeJavaLangObjectNullVmOpenTravelTimeJavaLangRunnable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null if the model or its field is null, or if the field holds no value.
            com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel.setTravelModeDay(this.mboundView2, vmTravelModeDayOfWeekGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel.setTravelModeTime(this.mboundView4, vmTravelModeTimeGet);
        }
    }
    // callback impls
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Holds the model captured at bind time; a later setVm replaces it through setValue during
         * the next rebind.
         */
        private com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel value) {
            this.value = value;
            // Returns null for a null model, so the click binding receives no runnable rather than
            // one whose run would dereference null.
            return value == null ? null : this; 
        }
        @Override
        public void run() {
            // Calls whichever model was last set, not the one present when the click listener was
            // attached.
            this.value.openTravelTime();
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel value;
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel value) {
            this.value = value;
            return value == null ? null : this; 
        }
        @Override
        public void run() {
            // Same pattern as RunnableImpl, calling openTravelDay instead.
            this.value.openTravelDay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.travelModeDayOfWeek
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.travelModeTime
        flag 3 (0x8L): null
    flag mapping end*/
}
