/*
 * Binds a spare-parts service-record screen to a SparePartsViewModel and to three included layouts
 * (vehicle card, dealer address, enroll/send-request footer). setVm, observable callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads the
 * bits, pulls only the affected values from the view model and pushes them into views and included
 * bindings. Bits 0x1 to 0x10 follow the five observed fields in registration order, 0x20 follows
 * vm.serviceRecord and 0x40 means a full refresh. Included bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.features.services.RequestUtils;

public class FragmentSparePartsResultBindingImpl extends FragmentSparePartsResultBinding  {

    /**
     * Describes the 15-slot binding array: which container slots hold an included layout and which
     * slot each included binding gets.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 must match the array length passed to mapBindings; slots 0 to 9 are tagged
        // views, 10 to 12 included bindings, 13 and 14 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The LinearLayout in slot 2 hosts the vehicle card, whose binding lands in slot 10; slots
        // 5 and 8 work the same way for slots 11 and 12.
        sIncludes.setIncludes(2, 
            new String[] {"item_service_car"},
            new int[] {10},
            new int[] {com.ralvadex.dm.lib.R.layout.item_service_car});
        sIncludes.setIncludes(5, 
            new String[] {"layout_view_only_car_property"},
            new int[] {11},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_view_only_car_property});
        sIncludes.setIncludes(8, 
            new String[] {"layout_service_enroll"},
            new int[] {12},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_service_enroll});
        // Views that have an id but no binding expression are located by id and placed in slots 13
        // and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.service_title, 13);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.file_attach, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final ItemServiceCarBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final LayoutViewOnlyCarPropertyBinding mboundView51;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final LayoutServiceEnrollBinding mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // variables
    @Nullable
    private FragmentSparePartsResultBindingImpl.RunnableImpl mVmSendRequestJavaLangRunnable;

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the 15-slot array
     * the private constructor unpacks.
     */
    public FragmentSparePartsResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields; each cast must match the view type at that slot in
     * the layout, or a ClassCastException is thrown.
     */
    private FragmentSparePartsResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields tracked, matching the registration ids 0 to 4
        // used in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again after binding.
        this.bottomLayout.setTag(null);
        this.checkDetails.setTag(null);
        this.lifestyleDescription.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Included bindings are registered as contained so this binding can drive their lifecycle
        // owner and execution.
        this.mboundView21 = (ItemServiceCarBinding) bindings[10];
        setContainedBinding(this.mboundView21);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (LayoutViewOnlyCarPropertyBinding) bindings[11];
        setContainedBinding(this.mboundView51);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LayoutServiceEnrollBinding) bindings[12];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceImg.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass; 0x40 in invalidateAll makes every block in executeBindings
        // run, including the static resource strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40 alone already makes all masks, which
                // each include 0x40, match.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // they would keep stale values.
        mboundView21.invalidateAll();
        mboundView51.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three included bindings still has
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the generic variable setter; only BR.vm is known here, and any other id returns false
     * so the caller can tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel Vm) {
        // Registration id 0 attaches a property listener to the new view model and drops the one
        // on the previous instance; passing null only unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // A rebind is requested even for the same instance, so a repeat call still refreshes every
        // vm-dependent view.
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding too, so all four follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration; a true result tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmSendRequestActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) marks 0x1 and refreshes everything vm-based; a serviceRecord
     * change marks only 0x20, which runs just the 0x61 blocks (vehicle card, description, dealer
     * address), and any other property is ignored.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serviceRecord) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCompleted(androidx.databinding.ObservableBoolean VmIsCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.CharSequence> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendRequestActive(androidx.databinding.ObservableBoolean VmSendRequestActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the dirty bits, computes every needed value first and then writes
     * views, so each view is touched only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel vm = mVm;
        java.lang.String vmServiceRecordDealerAddress = null;
        int carInfoInfoGroupVisibleViewVISIBLEViewGONE = 0;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmHistoryListConfig = null;
        int carInfoBadgeVmServiceRecordUserVehicleUserVehicleStateBadgeResId = 0;
        boolean vmIsLoadedGet = false;
        boolean vmIsLoadedNot = false;
        java.lang.String vmServiceRecordDesc = null;
        java.lang.String vmServiceRecordUserVehicleImageUrl = null;
        java.lang.String vmServiceRecordUserVehicleModelName = null;
        java.lang.String javaLangStringYear = null;
        FragmentSparePartsResultBindingImpl.RunnableImpl vmSendRequest = null;
        boolean vmViewOnlyNot = false;
        boolean vmSendRequestActiveGet = false;
        int carPropertyVisibilityVmServiceRecordInt08 = 0;
        int serviceImgVmIsCompletedSparePartsBigIcon = 0;
        java.lang.CharSequence vmStatusGet = null;

        // 0x7f covers bits 0x1 to 0x40, so any pending change enters the value-reading phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x41 is vm replaced or full refresh; the click runnable, list config and footer
            // visibility depend only on the vm reference itself. A null vm leaves viewOnly false,
            // so the footer is shown with no click handler.
            if ((dirtyFlags & 0x41L) != 0) {
                boolean vmViewOnly = false;

                if (vm != null) {
                    // read vm.viewOnly
                    vmViewOnly = vm.isViewOnly();
                    // read vm::sendRequest
                    vmSendRequest = (((mVmSendRequestJavaLangRunnable == null) ? (mVmSendRequestJavaLangRunnable = new RunnableImpl()) : mVmSendRequestJavaLangRunnable).setValue(vm));
                    // read vm.historyListConfig
                    vmHistoryListConfig = vm.getHistoryListConfig();
                }

                // read !vm.viewOnly
                vmViewOnlyNot = !vmViewOnly;
            }

            // 0x61 adds a serviceRecord change. A null record or vehicle leaves the strings null,
            // the badge 0 and the year 0, so the subtitle becomes the text 0.
            if ((dirtyFlags & 0x61L) != 0) {
                com.ralvadex.dm.lib.features.spareparts.model.SparePartsServiceRecord vmServiceRecord = null;
                com.ralvadex.dm.lib.features.profile.model.UserVehicle vmServiceRecordUserVehicle = null;
                com.melvitec.sdk.model.Dealer vmServiceRecordDealer = null;
                com.ralvadex.dm.lib.features.profile.model.UserVehicleState vmServiceRecordUserVehicleUserVehicleState = null;
                java.lang.Integer vmServiceRecordUserVehicleYear = null;
                com.melvitec.sdk.model.Model vmServiceRecordUserVehicleModel = null;
                com.melvitec.sdk.model.ImageInfo vmServiceRecordUserVehicleImage = null;

                if (vm != null) {
                    // read vm.serviceRecord
                    vmServiceRecord = vm.getServiceRecord();
                }

                if (vmServiceRecord != null) {
                    // read vm.serviceRecord.desc
                    vmServiceRecordDesc = vmServiceRecord.getDesc();
                    // read vm.serviceRecord.userVehicle
                    vmServiceRecordUserVehicle = vmServiceRecord.getUserVehicle();
                    // read vm.serviceRecord.dealer
                    vmServiceRecordDealer = vmServiceRecord.getDealer();
                }

                // read vm.serviceRecord.userVehicle != null
                boolean vmServiceRecordUserVehicleInt0 = ((vmServiceRecordUserVehicle) != (null)) ? true : false;
                // read vm.serviceRecord.dealer != null
                boolean vmServiceRecordDealerInt0 = ((vmServiceRecordDealer) != (null)) ? true : false;

                // Bits 0x80 to 0x400 record which null branch was taken, but only in the local
                // copy; they are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x61L) != 0) {
                    if(vmServiceRecordUserVehicleInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if(vmServiceRecordDealerInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Each nested getter runs only after a null check, so a missing vehicle, model,
                // state or image yields defaults instead of an exception.
                if (vmServiceRecordUserVehicle != null) {
                    // read vm.serviceRecord.userVehicle.userVehicleState
                    vmServiceRecordUserVehicleUserVehicleState = vmServiceRecordUserVehicle.getUserVehicleState();
                    // read vm.serviceRecord.userVehicle.year
                    vmServiceRecordUserVehicleYear = vmServiceRecordUserVehicle.getYear();
                    // read vm.serviceRecord.userVehicle.model
                    vmServiceRecordUserVehicleModel = vmServiceRecordUserVehicle.getModel();
                    // read vm.serviceRecord.userVehicle.image
                    vmServiceRecordUserVehicleImage = vmServiceRecordUserVehicle.getImage();
                }
                if (vmServiceRecordDealer != null) {
                    // read vm.serviceRecord.dealer.address
                    vmServiceRecordDealerAddress = vmServiceRecordDealer.getAddress();
                }

                // read vm.serviceRecord.userVehicle != null ? View.VISIBLE : View.GONE
                carInfoInfoGroupVisibleViewVISIBLEViewGONE = ((vmServiceRecordUserVehicleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.serviceRecord.dealer != null ? View.VISIBLE : View.GONE
                carPropertyVisibilityVmServiceRecordInt08 = ((vmServiceRecordDealerInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.serviceRecord.userVehicle.year)
                int androidxDatabindingViewDataBindingSafeUnboxVmServiceRecordUserVehicleYear = androidx.databinding.ViewDataBinding.safeUnbox(vmServiceRecordUserVehicleYear);
                if(vmServiceRecordUserVehicleUserVehicleState != null) {
                    // read vm.serviceRecord.userVehicle.userVehicleState.badgeResId
                    carInfoBadgeVmServiceRecordUserVehicleUserVehicleStateBadgeResId = vmServiceRecordUserVehicleUserVehicleState.getBadgeResId();
                }
                if(vmServiceRecordUserVehicleModel != null) {
                    // read vm.serviceRecord.userVehicle.model.name
                    vmServiceRecordUserVehicleModelName = vmServiceRecordUserVehicleModel.getName();
                }
                if(vmServiceRecordUserVehicleImage != null) {
                    // read vm.serviceRecord.userVehicle.image.url
                    vmServiceRecordUserVehicleImageUrl = vmServiceRecordUserVehicleImage.getUrl();
                }
                // read String.valueOf(year)
                javaLangStringYear = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxVmServiceRecordUserVehicleYear);
            }

            // 0x43 is vm or isCompleted; the icon always comes from RequestUtils, with false
            // standing in when isCompleted is null.
            if ((dirtyFlags & 0x43L) != 0) {
                androidx.databinding.ObservableBoolean vmIsCompleted1 = null;
                boolean vmIsCompletedGet = false;

                if (vm != null) {
                    // read vm.isCompleted
                    vmIsCompleted1 = vm.isCompleted;
                }
                // Re-registering under id 1 moves the listener to the current ObservableBoolean
                // (or removes it when null), so later toggles set bit 0x2.
                updateRegistration(1, vmIsCompleted1);

                if (vmIsCompleted1 != null) {
                    // read vm.isCompleted.get()
                    vmIsCompletedGet = vmIsCompleted1.get();
                }
                // read RequestUtils.getSparePartsBigIcon(vm.isCompleted.get())
                serviceImgVmIsCompletedSparePartsBigIcon = RequestUtils.getSparePartsBigIcon(vmIsCompletedGet);
            }

            // 0x45 covers isLoaded; both the flag and its negation are kept so the content and the
            // progress bar swap visibility.
            if ((dirtyFlags & 0x45L) != 0) {
                androidx.databinding.ObservableBoolean vmIsLoaded1 = null;

                if (vm != null) {
                    // read vm.isLoaded
                    vmIsLoaded1 = vm.getIsLoaded();
                }
                updateRegistration(2, vmIsLoaded1);

                if (vmIsLoaded1 != null) {
                    // read vm.isLoaded.get()
                    vmIsLoadedGet = vmIsLoaded1.get();
                }
                // read !vm.isLoaded.get()
                vmIsLoadedNot = !vmIsLoadedGet;
            }

            // 0x49 covers status; a null field or value sets the details text to null.
            if ((dirtyFlags & 0x49L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> vmStatus = null;

                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                updateRegistration(3, vmStatus);

                if(vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }
            }

            // 0x51 covers sendRequestActive; with no view model the footer ends up disabled
            // because the value stays false.
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableBoolean vmSendRequestActive = null;

                if (vm != null) {
                    // read vm.sendRequestActive
                    vmSendRequestActive = vm.getSendRequestActive();
                }
                updateRegistration(4, vmSendRequestActive);

                if (vmSendRequestActive != null) {
                    // read vm.sendRequestActive.get()
                    vmSendRequestActiveGet = vmSendRequestActive.get();
                }
            }
        }

        // From here on each view is written only if its mask matched; for example, an isLoaded
        // toggle sets just 0x4, so only the visibility block below runs.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDetails, vmStatusGet);
        }
        // The vehicle card and dealer block are hidden with GONE when their source object is null,
        // while their fields still receive the default values.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifestyleDescription, vmServiceRecordDesc);
            this.mboundView21.getRoot().setVisibility(carInfoInfoGroupVisibleViewVISIBLEViewGONE);
            this.mboundView21.setBadge(carInfoBadgeVmServiceRecordUserVehicleUserVehicleStateBadgeResId);
            this.mboundView21.setSubtitle(javaLangStringYear);
            this.mboundView21.setTitle(vmServiceRecordUserVehicleModelName);
            this.mboundView21.setUrl(vmServiceRecordUserVehicleImageUrl);
            this.mboundView51.getRoot().setVisibility(carPropertyVisibilityVmServiceRecordInt08);
            this.mboundView51.setContent(vmServiceRecordDealerAddress);
        }
        // Content scroll view gets isLoaded and the progress bar its negation, so exactly one is
        // shown once binding runs.
        if ((dirtyFlags & 0x45L) != 0) {
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsLoadedGet);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView9, vmIsLoadedNot);
        }
        // Static labels from resources are set only on a full refresh (0x40), never on ordinary
        // data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView51.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.address));
            this.mboundView8.setDesc(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.enroll_agreement));
            this.mboundView8.setTitle(getRoot().getResources().getString(com.ralvadex.dm.lib.R.string.send_request));
        }
        // setOnClick receives null when vm is null, because RunnableImpl.setValue returns null for
        // a null view model.
        if ((dirtyFlags & 0x41L) != 0) {
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.mboundView7, vmHistoryListConfig);
            this.mboundView8.setOnClick(vmSendRequest);
            this.mboundView8.setVisibility(vmViewOnlyNot);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView8.setEnabled(vmSendRequestActiveGet);
        }
        // serviceImg is updated whenever vm or isCompleted changes; the resource id comes from the
        // icon computed above.
        if ((dirtyFlags & 0x43L) != 0) {
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindSrcCompat(this.serviceImg, serviceImgVmIsCompletedSparePartsBigIcon);
        }
        // Runs pending work in the included bindings right away, so values just pushed into them
        // reach their views in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // runnable impls

    public static class RunnableImpl implements Runnable {

        /**
         * Holds the view model the click forwards to; one instance is reused across passes and
         * only its target changes.
         */
        private com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value;
        /**
         * Returns this when a view model is given and null otherwise, letting the caller clear the
         * click handler in one expression.
         */
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void run() {
            // Calls the view model set by the latest setValue; the binding clears the handler when
            // vm is null, so this does not run with a null target from that path.
            value.sendRequest();
        }
    }
}
