/*
 * Connects a car-notification settings screen to its view model. Four expandable setting rows
 * follow the model's observable booleans, and their checked events flow back to the model. Each
 * setVm call or change event sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits and refreshes only the rows whose bits are set. Two included
 * sub-layouts share the same view model and are invalidated, given the lifecycle owner and
 * executed alongside this binding. The rows report back through four listener objects that all
 * call _internalCallbackOnChecked, each with its own source id.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;
import com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel;

public class LayoutNotificationCarStatusBindingImpl extends LayoutNotificationCarStatusBinding implements com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: the view in slot 2 hosts the speed sub-layout, whose binding
        // goes in slot 5, and the view in slot 3 hosts the punch sub-layout, whose binding goes in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_setting_expanded_speed"},
            new int[] {5},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_expanded_speed});
        sIncludes.setIncludes(3, 
            new String[] {"layout_setting_expanded_punch"},
            new int[] {6},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_setting_expanded_punch});
        // The view with id geofence_button is stored in slot 7, the last of the eight.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.geofence_button, 7);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutSettingExpandedSpeedBinding mboundView2;
    @Nullable
    private final com.ralvadex.dm.lib.databinding.LayoutSettingExpandedPunchBinding mboundView3;
    // listeners
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback17;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback18;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback19;
    @Nullable
    private final com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener mCallback20;

    /**
     * mapBindings walks the root view and fills an eight-slot array from the include and id
     * tables; the private constructor then unpacks that array.
     */
    public LayoutNotificationCarStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationCarStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of watched observables: the view model plus its four booleans,
        // matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[3]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[2]
            , (com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout) bindings[1]
            );
        // The views are already collected in the array at this point, so their tags are cleared.
        this.carStatusLayout.setTag(null);
        this.geofence.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.databinding.LayoutSettingExpandedSpeedBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.ralvadex.dm.lib.databinding.LayoutSettingExpandedPunchBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        this.punchSensor.setTag(null);
        this.speedLimit.setTag(null);
        this.towingAlert.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 1);
        // Each listener carries a source id from 1 to 4. executeBindings attaches id 1 to
        // towingAlert, 2 to speedLimit, 3 to punchSensor and 4 to geofence, and that id is what
        // the view model later receives.
        mCallback18 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 2);
        mCallback19 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 3);
        mCallback20 = new com.ralvadex.dm.lib.generated.callback.OnSettingCheckedListener(this, 4);
        // Comes last, after every field above is assigned, because it reaches into both included
        // bindings and schedules a rebind that uses the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags bits: 0x1 vm, 0x2 speedLimit, 0x4 towingAlert, 0x8 punchSensor, 0x10
                // geofence, 0x20 full refresh. Assigning instead of OR-ing leaves only 0x20, and
                // every mask in executeBindings includes that bit, so all rows are refreshed and
                // the row callbacks are reattached.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws the speed and
        // punch sub-layouts.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts anywhere in the tree: this binding's own dirty bits first, then
        // either included binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the vm variable is accepted; any other id returns false and leaves the binding as it
     * was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm) {
        // Moves the change listener from the old model to the new one before the field is
        // replaced; a null model just drops the old listener. The method then sets bit 0x1 and
        // schedules a rebind.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded to both included bindings so they observe with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events by the local field id given to updateRegistration: 0 the model, 1
     * speedLimit, 2 towingAlert, 3 punchSensor, 4 geofence. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel) object, fieldId);
            case 1 :
                return onChangeVmSpeedLimit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTowingAlert((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmPunchSensor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmGeofence((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; an event naming a single
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each boolean handler follows the same pattern with its own bit: speedLimit 0x2, towingAlert
     * 0x4, punchSensor 0x8, geofence 0x10.
     */
    private boolean onChangeVmSpeedLimit(androidx.databinding.ObservableBoolean VmSpeedLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTowingAlert(androidx.databinding.ObservableBoolean VmTowingAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPunchSensor(androidx.databinding.ObservableBoolean VmPunchSensor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeofence(androidx.databinding.ObservableBoolean VmGeofence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a change that arrives during the
            // work below sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean speedLimitObservable = null;
        boolean VmSpeedLimit = false;
        ObservableBoolean towingAlertObservable = null;
        boolean VmTowingAlert = false;
        ObservableBoolean punchSensorObservable = null;
        boolean VmGeofence = false;
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm = mVm;
        ObservableBoolean geofenceObservable = null;
        boolean vmPunchSensorGet = false;

        // 0x3f covers all six bits; each inner mask joins one row's bit with the model bit and the
        // full-refresh bit. Example: a towingAlert change sets 0x4, and 0x4 & 0x25 is nonzero, so
        // only the towing row is re-read and re-expanded, while 0x23, 0x29 and 0x31 all miss.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (Vm != null) {
                        // read vm.speedLimit
                        speedLimitObservable = Vm.speedLimit;
                    }
                    // Registered even when the model is null: passing null drops the listener on
                    // the previous observable, and the row is then given false.
                    updateRegistration(1, speedLimitObservable);

                if (speedLimitObservable != null) {
                    // read vm.speedLimit.get()
                    VmSpeedLimit = speedLimitObservable.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (Vm != null) {
                        // read vm.towingAlert
                        towingAlertObservable = Vm.towingAlert;
                    }
                    updateRegistration(2, towingAlertObservable);

                if (towingAlertObservable != null) {
                    // read vm.towingAlert.get()
                    VmTowingAlert = towingAlertObservable.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (Vm != null) {
                        // read vm.punchSensor
                        punchSensorObservable = Vm.punchSensor;
                    }
                    updateRegistration(3, punchSensorObservable);

                if (punchSensorObservable != null) {
                    // read vm.punchSensor.get()
                    vmPunchSensorGet = punchSensorObservable.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Vm != null) {
                        // read vm.geofence
                        geofenceObservable = Vm.geofence;
                    }
                    updateRegistration(4, geofenceObservable);

                if (geofenceObservable != null) {
                    // read vm.geofence.get()
                    VmGeofence = geofenceObservable.get();
                }
            }
        }
        // Row callbacks are attached only when 0x20 is set, as after invalidateAll, and not on
        // ordinary model or value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            BaseCarSettingViewModel.addCallback(this.geofence, this.mCallback20);
            BaseCarSettingViewModel.addCallback(this.punchSensor, this.mCallback19);
            BaseCarSettingViewModel.addCallback(this.speedLimit, this.mCallback18);
            BaseCarSettingViewModel.addCallback(this.towingAlert, this.mCallback17);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BaseCarSettingViewModel.setExpanded(this.geofence, VmGeofence);
        }
        // The included sub-layouts receive the model only on a model change or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setVm(Vm);
            this.mboundView3.setVm(Vm);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            BaseCarSettingViewModel.setExpanded(this.punchSensor, vmPunchSensorGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            BaseCarSettingViewModel.setExpanded(this.speedLimit, VmSpeedLimit);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            BaseCarSettingViewModel.setExpanded(this.towingAlert, VmTowingAlert);
        }
        // Runs the included bindings' pending updates now, after they have received the model
        // above.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChecked(int sourceId, SettingExpandableLayout callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel Vm = mVm;
        // vm != null
        boolean Vm_JavaLangObjectNull = false;



            // vm != null


            Vm_JavaLangObjectNull = (Vm) != (null);

        // sourceId names the row that fired, as assigned in the constructor (1 towingAlert, 2
        // speedLimit, 3 punchSensor, 4 geofence), and is passed on unchanged. With no model, or an
        // id outside 1 to 4, the event is dropped.
        switch(sourceId) {
            case 1: {

                if (Vm_JavaLangObjectNull) {
                    Vm.onChecked(1, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {

                if (Vm_JavaLangObjectNull) {
                    Vm.onChecked(2, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {

                if (Vm_JavaLangObjectNull) {
                    Vm.onChecked(3, callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {

                if (Vm_JavaLangObjectNull) {
                    Vm.onChecked(4, callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
