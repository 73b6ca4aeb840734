/*
 * Keeps the turbo-timer settings views in step with a CarCareViewModel and passes seek bar events
 * back to it. Model, value and unit changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then sets the unit text and hands the seek bar its min, max and current value.
 * Listener adapters are attached once on the first full bind and read mVm only when an event
 * fires, so swapping the model needs no re-attachment. Those adapters call back into the two
 * _internalCallback methods, which send the progress to the model with setting id 4.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

/**
 * Implements both listener interfaces so the adapter objects created in the constructor can call
 * back into this binding.
 */
public class LayoutSettingExpandedTurboTimerBindingImpl extends LayoutSettingExpandedTurboTimerBinding implements com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener.Listener, com.ralvadex.dm.lib.generated.callback.ProgressChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // durationTitle has no binding expression, so it is located by its id and stored at index
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.durationTitle, 3);
    }
    // views
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.SettingLayout mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar mboundView2;
    // listeners
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener mCallback5;
    /**
     * Passes progress events to _internalCallbackOnProgressChanged with source id 1.
     */
    private final com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener mCallback4;

    public LayoutSettingExpandedTurboTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 root, 1 dimension, 2 seek bar, 3 durationTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSettingExpandedTurboTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only tagged views have their tag cleared; durationTitle was found by id and keeps its
        // tag.
        this.dimension.setTag(null);
        this.mboundView0 = (com.ralvadex.dm.lib.features.settings.ui.SettingLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralvadex.dm.lib.generated.callback.StopTrackingTouchListener(this, 2);
        mCallback4 = new com.ralvadex.dm.lib.generated.callback.ProgressChangedListener(this, 1);
        // Forces the first full bind, which is also the only one that attaches the seek bar
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 falls in every mask below, so all views bind, and 0x8 alone is what
                // attaches the callbacks.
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
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel Vm) {
        // Slot 1 tracks the model; null removes any earlier registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 turboTimerValue, 1 model, 2 turboTimerDimension.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTurboTimerValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel) object, fieldId);
            case 2 :
                return onChangeVmTurboTimerDimension((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTurboTimerValue(androidx.databinding.ObservableField<java.lang.Integer> VmTurboTimerValue, int fieldId) {
        // ObservableField set() or notifyChange() reports BR._all; any other property id is
        // ignored.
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
    private boolean onChangeVmTurboTimerDimension(androidx.databinding.ObservableField<java.lang.String> VmTurboTimerDimension, int fieldId) {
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
        // Taking and clearing the flags under the lock lets changes made during binding queue
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTurboTimerDimensionGet = null;
        int vmCurrentCapabilitiesMaxTurboTimerDurationUnboxed = 0;
        int vmCurrentCapabilitiesMinTurboTimerDurationUnboxed = 0;
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;
        com.melvitec.sdk.model.DeviceCapabilitiesV1 vmCurrentCapabilities = null;
        androidx.databinding.ObservableField<java.lang.String> vmTurboTimerDimension = null;
        java.lang.Integer vmCurrentCapabilitiesMaxTurboTimerDuration = null;
        java.lang.Integer vmCurrentCapabilitiesMinTurboTimerDuration = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTurboTimerValue = null;
        java.lang.Integer vmTurboTimerValueGet = null;
        int vmTurboTimerValueGetUnboxed = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xb is value (0x1), model (0x2) or full invalidate (0x8).
                // currentCapabilities is a plain read with no registration, so new min and max
                // only show up on one of those events.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.turboTimerValue
                            vmTurboTimerValue = vm.turboTimerValue;
                            // read vm.currentCapabilities
                            vmCurrentCapabilities = vm.currentCapabilities;
                        }
                    updateRegistration(0, vmTurboTimerValue);


                    if (vmTurboTimerValue != null) {
                        // read vm.turboTimerValue.get()
                        vmTurboTimerValueGet = vmTurboTimerValue.get();
                    }
                    if (vmCurrentCapabilities != null) {
                        // read vm.currentCapabilities.getMaxTurboTimerDuration()
                        vmCurrentCapabilitiesMaxTurboTimerDuration = vmCurrentCapabilities.getMaxTurboTimerDuration();
                        // read vm.currentCapabilities.getMinTurboTimerDuration()
                        vmCurrentCapabilitiesMinTurboTimerDuration = vmCurrentCapabilities.getMinTurboTimerDuration();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.turboTimerValue.get())
                    vmTurboTimerValueGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmTurboTimerValueGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentCapabilities.getMaxTurboTimerDuration())
                    vmCurrentCapabilitiesMaxTurboTimerDurationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentCapabilitiesMaxTurboTimerDuration);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentCapabilities.getMinTurboTimerDuration())
                    vmCurrentCapabilitiesMinTurboTimerDurationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentCapabilitiesMinTurboTimerDuration);
            }
            // Mask 0xe is model, unit (0x4) or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.turboTimerDimension
                    vmTurboTimerDimension = vm.turboTimerDimension;
                }
                // Registers even a null field so a unit field held from an earlier model stops
                // triggering slot 2.
                updateRegistration(2, vmTurboTimerDimension);
                if (vmTurboTimerDimension != null) {
                    // read vm.turboTimerDimension.get()
                    vmTurboTimerDimensionGet = vmTurboTimerDimension.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextAndThenInvalidate(this.dimension, vmTurboTimerDimensionGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives min, max and current value together, so a value change also resends the
            // range read on the same pass.
            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.setCurrentValue(this.mboundView2, vmCurrentCapabilitiesMinTurboTimerDurationUnboxed, vmCurrentCapabilitiesMaxTurboTimerDurationUnboxed, vmTurboTimerValueGetUnboxed);
        }
        // Set only by invalidateAll, so later model changes leave the attached listeners in place.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralvadex.dm.lib.features.settings.viewmodels.BaseCarSettingViewModel.addCallback(this.mboundView2, (com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener)mCallback4, (com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener)mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar seekBar, int progress) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;



        // Reads mVm once at event time; with no model the event is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onChanged(4, progress);
        }
    }
    /**
     * Called for each progress step; fromUser is not checked, so changes made from code are
     * forwarded as well.
     */
    public final void _internalCallbackOnProgressChanged(int sourceId , android.view.View seekBar, int progress, boolean fromUser) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Reports the in-progress value with the same setting id 4 that onChanged uses.
            vm.onProgressChanged(4, progress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.turboTimerValue
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.turboTimerDimension
        flag 3 (0x8L): null
    flag mapping end*/
}
