/*
 * Drives the geofence map screen from a GeofenceViewModel. Three observable slots are watched: the
 * model (0x1), its drawStateImage field (0x2) and its centeredByZone flag (0x4), while 0x8 stands
 * for a full refresh. executeBindings clears the collected bits and updates only the views each
 * bit touches: the zone button's visibility, the draw-state button's visibility and image, and the
 * touch listener on the overlay layout. The three floating buttons report clicks to this binding,
 * which calls the matching model method when a model is set.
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
 * Implements the callback listener so the three click runnables can report back here with their
 * ids.
 */
public class ActivityGeofenceSettingsBindingImpl extends ActivityGeofenceSettingsBinding implements com.ralvadex.dm.lib.generated.callback.Runnable.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the map lacks a binding tag, so it is located by R.id.map and stored at index 5 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGeofenceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: 0 is the root, 1 the overlay layout, 2 the draw-state button, 3 the car
        // button, 4 the zone button and 5 the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGeofenceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, used as ids 0, 1 and 2 by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ralvadex.dm.lib.commons.map.BaseMapView) bindings[5]
            );
        this.centeredByCar.setTag(null);
        this.centeredByZone.setTag(null);
        this.drawState.setTag(null);
        this.foregroundMap.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 2);
        // Each callback carries this binding and an id that matches a case in
        // _internalCallbackRun: 2 for car, 3 for zone and 1 for draw state.
        mCallback3 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 3);
        mCallback1 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 1);
        // The callbacks must exist before this first full refresh, because the 0x8 pass attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since every mask tested in executeBindings includes it.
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
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel Vm) {
        // Moves the slot 0 observer to the new model before swapping the field, so the old model's
        // changes no longer mark this binding dirty.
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
        // The slot id picks the handler; each handler sets only its own bit and ignores
        // single-property changes.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel) object, fieldId);
            case 1 :
                return onChangeVmDrawStateImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCenteredByZone((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrawStateImage(androidx.databinding.ObservableField<java.lang.Integer> VmDrawStateImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCenteredByZone(androidx.databinding.ObservableBoolean VmCenteredByZone, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes made during this pass set
            // fresh bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel vm = mVm;
        android.view.View.OnTouchListener vmTouchListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmDrawStateImage = null;
        java.lang.Integer vmDrawStateImageGet = null;
        androidx.databinding.ObservableBoolean vmCenteredByZone = null;
        boolean vmCenteredByZoneGet = false;
        boolean vmDrawStateImageJavaLangObjectNull = false;
        int vmDrawStateImageGet0 = 0;
        int vmDrawStateImageJavaLangObjectNullInt8Int0 = 0;
        int vmCenteredByZoneGetInt0Int8 = 0;

        // 0xf covers all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0x9 is the model plus full refresh, so the touch listener is re-read only when the
            // model itself changes.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmTouchListener = vm.getTouchListener();
                }
            }
            // 0xb is the model, drawStateImage and full refresh.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.drawStateImage
                        vmDrawStateImage = vm.drawStateImage;
                    }

                    // Re-registers slot 1 on the model's current drawStateImage, so later changes
                    // to it raise bit 0x2; with no model the slot is registered as null.
                    updateRegistration(1, vmDrawStateImage);


                    if (vmDrawStateImage != null) {
                        // read vm.drawStateImage.get()
                        vmDrawStateImageGet = vmDrawStateImage.get();
                    }

                    // read vm.drawStateImage.get() == null
                    vmDrawStateImageJavaLangObjectNull = (vmDrawStateImageGet) == (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(vmDrawStateImageJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.drawStateImage.get()
                    vmDrawStateImageGet0 = androidx.databinding.ViewDataBinding.safeUnbox(vmDrawStateImageGet);


                    // read vm.drawStateImage.get() == null ? 8 : 0
                    vmDrawStateImageJavaLangObjectNullInt8Int0 = ((vmDrawStateImageJavaLangObjectNull) ? (8) : (0));
            }
            // 0xd is the model, centeredByZone and full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.centeredByZone
                        vmCenteredByZone = vm.centeredByZone;
                    }

                    // Slot 2 follows the current model's centeredByZone flag; with no model the
                    // slot is registered as null.
                    updateRegistration(2, vmCenteredByZone);


                    if (vmCenteredByZone != null) {
                        // read vm.centeredByZone.get()
                        vmCenteredByZoneGet = vmCenteredByZone.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmCenteredByZoneGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.centeredByZone.get() ? 0 : 8
                    vmCenteredByZoneGetInt0Int8 = ((vmCenteredByZoneGet) ? (0) : (8));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Click handlers are attached only on a full refresh, because the callback objects
            // never change and read mVm at click time.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.centeredByCar, mCallback2);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.centeredByZone, mCallback3);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.drawState, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button is View.VISIBLE (0) when centeredByZone holds true and View.GONE (8)
            // otherwise. With no model the flag reads false, so the button is hidden.
            this.centeredByZone.setVisibility(vmCenteredByZoneGetInt0Int8);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: drawStateImage holds null, so the button gets 8 (View.GONE) and safeUnbox
            // yields 0 for setImg. A non-null value shows the button and passes that value as the
            // image.
            this.drawState.setVisibility(vmDrawStateImageJavaLangObjectNullInt8Int0);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setImg(this.drawState, vmDrawStateImageGet0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Called on the model class rather than an instance, with the listener read from the
            // model, or null when there is no model.
            com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel.addTouchListener(this.foregroundMap, vmTouchListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel vm = mVm;
        // A click with no model set does nothing, and ids not listed here are ignored.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.centeredByCar();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.centeredByZone();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.drawStateChange();
                }
                break;
            }
        }
    }
    // callback impls
    private final com.ralvadex.dm.lib.generated.callback.Runnable mCallback2;
    /**
     * The three callbacks are created once in the constructor and reused for the life of the
     * binding.
     */
    private final com.ralvadex.dm.lib.generated.callback.Runnable mCallback3;
    private final com.ralvadex.dm.lib.generated.callback.Runnable mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.drawStateImage
        flag 2 (0x4L): vm.centeredByZone
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
