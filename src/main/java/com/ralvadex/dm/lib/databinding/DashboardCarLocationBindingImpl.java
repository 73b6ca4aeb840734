/*
 * Binds the location section of a dashboard card to a DashboardViewModel. From the model's
 * observableLocation state it sets a loading state, shows or hides three view groups, fills a
 * description text, and sends two clicks and a switch toggle back to the model. setVm and
 * onFieldChange each set a bit in mDirtyFlags and ask for a rebind, and executeBindings later
 * takes and clears those bits and updates only the views they cover. Bit 0x1 stands for the model,
 * 0x2 for its location field and 0x4 for a full rebind that also attaches listeners. The callbacks
 * read mVm when they fire and do nothing while it is null.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.generated.callback.OnCheckedChangeListener;

public class DashboardCarLocationBindingImpl extends DashboardCarLocationBinding implements com.ralvadex.dm.lib.generated.callback.Runnable.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression get fixed slots 6 to 10 in the bindings array. Slots 0
        // to 5 hold the bound views read in the constructor, so mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.txt_connecting_title, 9);
        sViewsWithIds.put(R.id.txt_connecting_description, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private final java.lang.Runnable mCallback23;
    private final java.lang.Runnable mCallback21;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;

    public DashboardCarLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views from the root, and the private constructor casts
        // each slot to its view type, so the indices here and in sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DashboardCarLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots: slot 0 for the view model and slot
        // 1 for its observableLocation field.
        super(bindingComponent, root, 2
            , (com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard) bindings[0]
            , (com.ralvadex.dm.lib.commons.map.BaseMapView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.locationBlock.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.switchLocationTracking.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 3);
        mCallback21 = new com.ralvadex.dm.lib.generated.callback.Runnable(this, 1);
        mCallback22 = new com.ralvadex.dm.lib.generated.callback.OnCheckedChangeListener(this, 2);
        // Runs last so the first bind sees every view and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it, so it replaces earlier bits. 0x4 alone
                // still passes every mask in executeBindings (0x7, 0x5 and 0x4), so the next pass
                // reads all values and reattaches listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings to clear it, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable here. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read observableLocation and the tracking message but
            // not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model and 1 is its
        // location field. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
            case 1 :
                return onChangeVmObservableLocation((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel VmParam, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A change to one named
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableLocation(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState> VmObservableLocation, int fieldId) {
        // ObservableField.set reports BR._all, so each new location state sets bit 0x2. That bit
        // passes mask 0x7 but not 0x5, so the tracking message is not re-read for it.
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
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A change that arrives while views
            // are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model, its field or the current state is null: every flag
        // is passed as false and the message as null.
        boolean vmObservableLocationIsLoading = false;
        boolean vmObservableLocationIsLocationTracking = false;
        boolean vmObservableLocationIsLocationVisible = false;
        boolean vmObservableLocationIsConnectingVisible = false;
        android.text.Spanned vmLocationTrackingMessageLocationTrackingMessage = null;
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState> vmObservableLocation = null;
        com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState vmObservableLocationGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.observableLocation
                    vmObservableLocation = vm.observableLocation;
                }
                // Registering again on each pass follows whichever ObservableField the model now
                // holds. With a null model, null is passed for slot 1.
                updateRegistration(1, vmObservableLocation);


                if (vmObservableLocation != null) {
                    // read vm.observableLocation.get()
                    vmObservableLocationGet = vmObservableLocation.get();
                }


                if (vmObservableLocationGet != null) {
                    // read vm.observableLocation.get().isLoading
                    vmObservableLocationIsLoading = vmObservableLocationGet.isLoading;
                    // read vm.observableLocation.get().isLocationTrackingToggleVisible()
                    vmObservableLocationIsLocationTracking = vmObservableLocationGet.isLocationTrackingToggleVisible();
                    // read vm.observableLocation.get().isLocationVisible()
                    vmObservableLocationIsLocationVisible = vmObservableLocationGet.isLocationVisible();
                    // read vm.observableLocation.get().isConnectingVisible()
                    vmObservableLocationIsConnectingVisible = vmObservableLocationGet.isConnectingVisible();
                }
        }
        // The message is read only for model changes (0x1) and full rebinds (0x4). For example,
        // dirty 0x2 gives 0x2 & 0x5 = 0, so the text keeps its old value.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.locationTrackingMessage
                    vmLocationTrackingMessageLocationTrackingMessage = vm.getLocationTrackingMessage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setLoadingState(this.locationBlock, vmObservableLocationIsLoading);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmObservableLocationIsLocationVisible);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, vmObservableLocationIsLocationTracking);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView5, vmObservableLocationIsConnectingVisible);
        }
        // The listener objects are final, so they are attached only on a full rebind, and model or
        // state changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView1, this.mCallback21);
            // A null InverseBindingListener means the switch's checked state is not written back
            // to the model; only mCallback22 hears the toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLocationTracking, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback22, (androidx.databinding.InverseBindingListener)null);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.txtDescription, this.mCallback23);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, vmLocationTrackingMessageLocationTrackingMessage);
        }
    }
    // callback impls
    public final void _internalCallbackRun(int sourceId ) {
        // Case 1 passes the observableLocation field to vm.open and case 3 calls
        // hideLocationTrackingMessage. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is copied once, so the null check and the call use the same model even if
                // setVm runs in between.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.open(vm.observableLocation);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.hideLocationTrackingMessage();
                }
                break;
            }
        }
    }
    /**
     * Id 2 is the only checked-change source, so sourceId is not checked. Neither the button nor
     * its new state is passed on, so turning the switch either way calls enableLocationTracking
     * when a model is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.enableLocationTracking();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.observableLocation
        flag 2 (0x4L): null
    flag mapping end*/
}
