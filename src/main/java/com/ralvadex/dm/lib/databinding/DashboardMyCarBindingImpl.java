/*
 * Binds the "my car" dashboard card to DashboardViewModel. Door, hood and trunk images,
 * central-lock icons and text, speed text and the card's loading state come from observableDoors,
 * while the speed block's visibility comes from speedVisible. Dirty bits track which input
 * changed: 0x1 is the view model, 0x2 is speedVisible, 0x4 is observableDoors and 0x8 is a full
 * invalidation. executeBindings reads and applies only the groups whose masks overlap its snapshot
 * of the bits. A click on the card goes through a callback object built once in the constructor,
 * which calls _internalCallbackRun, and that calls vm.open with the doors field.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class DashboardMyCarBindingImpl extends DashboardMyCarBinding implements com.ralvadex.dm.lib.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at indexes 12
        // to 23; tagged views fill indexes 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_image, 12);
        sViewsWithIds.put(R.id.centerGuideline, 13);
        sViewsWithIds.put(R.id.topLeftTireIndicator, 14);
        sViewsWithIds.put(R.id.bottomLeftTireIndicator, 15);
        sViewsWithIds.put(R.id.topLeftWindowIndicator, 16);
        sViewsWithIds.put(R.id.bottomLeftWindowIndicator, 17);
        sViewsWithIds.put(R.id.sunroofWindowIndicator, 18);
        sViewsWithIds.put(R.id.trunkWindowIndicator, 19);
        sViewsWithIds.put(R.id.topRightTireIndicator, 20);
        sViewsWithIds.put(R.id.bottomRightTireIndicator, 21);
        sViewsWithIds.put(R.id.topRightWindowIndicator, 22);
        sViewsWithIds.put(R.id.bottomRightWindowIndicator, 23);
    }
    /**
     * Views bound only by this class, taken from bindings[0] and bindings[5] to bindings[11].
     */
    @NonNull
    private final com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard card;
    @NonNull
    private final android.widget.ImageView centralLockImage;
    @NonNull
    private final android.widget.TextView centralLockDescText;
    @NonNull
    private final android.widget.ImageView centralLockInParkingImage;
    @NonNull
    private final android.widget.LinearLayout speedBlock;
    @NonNull
    private final android.widget.TextView speedText;
    @NonNull
    private final android.widget.TextView speedDescText;
    @NonNull
    private final android.widget.LinearLayout centralLockBlock;
    // click handler for the whole card
    @NonNull
    private final java.lang.Runnable openCallback;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DashboardMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 12 tagged views plus the 12 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DashboardMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the view model, 1 is speedVisible and 2 is observableDoors,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[15]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[17]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[21]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[18]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[14]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[16]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[20]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView) bindings[19]
            );
        // Tags held the binding indexes used by mapBindings; after mapping they are cleared.
        this.hoodImage.setTag(null);
        this.leftDoorsImage.setTag(null);
        this.card = (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0];
        this.card.setTag(null);
        this.centralLockImage = (android.widget.ImageView) bindings[10];
        this.centralLockImage.setTag(null);
        this.centralLockDescText = (android.widget.TextView) bindings[11];
        this.centralLockDescText.setTag(null);
        this.centralLockInParkingImage = (android.widget.ImageView) bindings[5];
        this.centralLockInParkingImage.setTag(null);
        this.speedBlock = (android.widget.LinearLayout) bindings[6];
        this.speedBlock.setTag(null);
        this.speedText = (android.widget.TextView) bindings[7];
        this.speedText.setTag(null);
        this.speedDescText = (android.widget.TextView) bindings[8];
        this.speedDescText.setTag(null);
        this.centralLockBlock = (android.widget.LinearLayout) bindings[9];
        this.centralLockBlock.setTag(null);
        this.rightDoorsImage.setTag(null);
        this.trunkImage.setTag(null);
        setRootTag(root);
        // The callback is final and created once, so it is attached only by the full-invalidation
        // group (0x8) and never needs replacing when the model changes.
        openCallback = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x8, and it overlaps the 0xf, 0xb, 0xd and 0x8 masks, so a
                // full invalidation runs every group, including the click binding.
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
            setVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm) {
        // Moves the slot-0 listener to the new model, or drops it when Vm is null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 overlaps 0xb and 0xd, so both speedVisible and observableDoors are re-read from
            // the new model; the click binding (0x8) is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each notification by the slot it was registered under; true means a bit was set
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
            case 1 :
                return onChangeVmSpeedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmObservableDoors((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedVisible(androidx.databinding.ObservableBoolean VmSpeedVisible, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so toggling speedVisible sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableDoors(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState> VmObservableDoors, int fieldId) {
        // ObservableField.set notifies with BR._all, so storing a new car state sets 0x4.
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
        // The bits are read and cleared in one locked step; changes arriving during the bind set
        // new bits and start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        boolean vmObservableDoorsIsLoading = false;
        java.lang.String vmObservableDoorsSpeed = null;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState> vmObservableDoors = null;
        androidx.databinding.ObservableBoolean vmSpeedVisible = null;
        android.graphics.drawable.Drawable vmObservableDoorsRightDoors = null;
        java.lang.String vmObservableDoorsSpeedDesc = null;
        boolean vmSpeedVisibleGet = false;
        boolean vmObservableDoorsCentralLockInParkingModeVisible = false;
        boolean vmObservableDoorsCentralLockVisible = false;
        android.graphics.drawable.Drawable vmObservableDoorsLeftDoors = null;
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState vmObservableDoorsGet = null;
        android.graphics.drawable.Drawable vmObservableDoorsCentralLock = null;
        android.graphics.drawable.Drawable vmObservableDoorsCentralLockInParking = null;
        android.graphics.drawable.Drawable vmObservableDoorsTrunk = null;
        java.lang.String vmObservableDoorsCentralLockDesc = null;
        android.graphics.drawable.Drawable vmObservableDoorsHood = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1: speedVisible is read again when the model, the field itself
            // or everything changed; a doors-only change gives 0x4 & 0xb = 0.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.speedVisible
                        vmSpeedVisible = vm.speedVisible;
                    }
                // Registered even when null, so the listener on a previous model's field is
                // released.
                updateRegistration(1, vmSpeedVisible);


                if (vmSpeedVisible != null) {
                    // read vm.speedVisible.get()
                    vmSpeedVisibleGet = vmSpeedVisible.get();
                }
            }
            // 0xd is 0x8, 0x4 and 0x1: the car state is read again when the model, the doors field
            // or everything changed; a speed-only change gives 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.observableDoors
                        vmObservableDoors = vm.observableDoors;
                    }
                updateRegistration(2, vmObservableDoors);


                if (vmObservableDoors != null) {
                    // read vm.observableDoors.get()
                    vmObservableDoorsGet = vmObservableDoors.get();
                }


                // A null car state leaves every drawable and text null and every flag false, so
                // the images and texts are cleared and the card shows no loading state.
                if (vmObservableDoorsGet != null) {
                    // read vm.observableDoors.get().centralLockInParkingModeVisible
                    vmObservableDoorsCentralLockInParkingModeVisible = vmObservableDoorsGet.centralLockInParkingModeVisible;
                    // read vm.observableDoors.get().centralLock
                    vmObservableDoorsCentralLock = vmObservableDoorsGet.centralLock;
                    // read vm.observableDoors.get().isLoading
                    vmObservableDoorsIsLoading = vmObservableDoorsGet.isLoading;
                    // read vm.observableDoors.get().speed
                    vmObservableDoorsSpeed = vmObservableDoorsGet.speed;
                    // read vm.observableDoors.get().centralLockVisible
                    vmObservableDoorsCentralLockVisible = vmObservableDoorsGet.centralLockVisible;
                    // read vm.observableDoors.get().rightDoors
                    vmObservableDoorsRightDoors = vmObservableDoorsGet.rightDoors;
                    // read vm.observableDoors.get().centralLockDesc
                    vmObservableDoorsCentralLockDesc = vmObservableDoorsGet.centralLockDesc;
                    // read vm.observableDoors.get().centralLockInParking
                    vmObservableDoorsCentralLockInParking = vmObservableDoorsGet.centralLockInParking;
                    // read vm.observableDoors.get().trunk
                    vmObservableDoorsTrunk = vmObservableDoorsGet.trunk;
                    // read vm.observableDoors.get().hood
                    vmObservableDoorsHood = vmObservableDoorsGet.hood;
                    // read vm.observableDoors.get().leftDoors
                    vmObservableDoorsLeftDoors = vmObservableDoorsGet.leftDoors;
                    // read vm.observableDoors.get().speedDesc
                    vmObservableDoorsSpeedDesc = vmObservableDoorsGet.speedDesc;
                }
            }
        }
        // Applies every door-state value at once, even the ones that did not change, because a
        // single bit covers the whole DashboardCarState.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hoodImage, vmObservableDoorsHood);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftDoorsImage, vmObservableDoorsLeftDoors);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.card, vmObservableDoorsIsLoading);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.centralLockImage, vmObservableDoorsCentralLock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centralLockDescText, vmObservableDoorsCentralLockDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.centralLockInParkingImage, vmObservableDoorsCentralLockInParking);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.centralLockInParkingImage, vmObservableDoorsCentralLockInParkingModeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, vmObservableDoorsSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedDescText, vmObservableDoorsSpeedDesc);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.centralLockBlock, vmObservableDoorsCentralLockVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightDoorsImage, vmObservableDoorsRightDoors);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.trunkImage, vmObservableDoorsTrunk);
        }
        // Only a full invalidation attaches the card's click callback; the callback reads mVm at
        // click time, so a new model needs no rebinding here.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.card, this.openCallback);
        }
        // Uses the value read in the 0xb group above, which runs under exactly the same mask.
        if ((dirtyFlags & 0xbL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.speedBlock, vmSpeedVisibleGet);
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // vm
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Passes the model's own observableDoors field, not the state value read during the
            // last bind.
            vm.open(vm.observableDoors);
        }
    }
}
