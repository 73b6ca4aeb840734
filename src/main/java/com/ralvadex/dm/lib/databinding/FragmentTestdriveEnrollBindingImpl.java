/*
 * Binds a test-drive enrollment screen to a TestDriveServiceViewModel. It maps the inflated view
 * tree, holds five included child bindings, and on each rebind copies view-model state into the
 * views. Observable changes arrive through onFieldChange, which sets bits in mDirtyFlags;
 * executeBindings later snapshots those bits, recomputes only the groups whose mask they hit, then
 * runs the child bindings. Bits 0x1 to 0x40 track the view model and its observables, and 0x80
 * marks a full invalidation, which also loads the fixed resource strings. Enroll clicks reach the
 * view model through a cached RunnableImpl.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.model.ext.CatalogVehicleBaseExt;
import com.ralvadex.dm.lib.features.services.RequestUtils;
import com.ralvadex.dm.lib.features.testdrive.model.TestDriveRegistrationRecord;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

public class FragmentTestdriveEnrollBindingImpl extends FragmentTestdriveEnrollBinding {

    /**
     * Describes the layouts included into this one: for each host view index, the include tags,
     * the slots their bindings take in the 14-entry bindings array, and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The container at index 2 receives the request header in slot 9 and the car item in slot
        // 10.
        sIncludes.setIncludes(2, 
            new String[] {"layout_service_request_header", "item_service_car"},
            new int[] {9, 10},
            new int[] {R.layout.layout_service_request_header,
                R.layout.item_service_car});
        // The container at index 4 receives the same car-property layout twice: slot 11 becomes
        // the address row and slot 12 the date-and-time row, as the titles set in executeBindings
        // show.
        sIncludes.setIncludes(4, 
            new String[] {"layout_view_only_car_property", "layout_view_only_car_property"},
            new int[] {11, 12},
            new int[] {R.layout.layout_view_only_car_property,
                R.layout.layout_view_only_car_property});
        // The container at index 7 receives the enroll layout in slot 13, which is why mboundView7
        // comes from bindings[13] while bindings[7] is the host FrameLayout.
        sIncludes.setIncludes(7, 
            new String[] {"layout_service_enroll"},
            new int[] {13},
            new int[] {R.layout.layout_service_enroll});
        // Views that have an id but no binding expression; the dealer container goes into slot 8
        // so the constructor can hand it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_drive_dealer_container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding mboundView21;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView41;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView42;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding mboundView7;

    /**
     * Cached click listener, created on the first rebind that has a view model and reused
     * afterwards with only its target replaced.
     */
    private com.ralvadex.dm.lib.databinding.FragmentTestdriveEnrollBindingImpl.RunnableImpl mVmEnrollJavaLangRunnable;

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x80 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentTestdriveEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 14 views and included bindings under root into an array indexed by the slot
        // numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTestdriveEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the superclass how many local observable slots to reserve, matching ids 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Plain views have their tag cleared once captured, while included bindings are registered
        // with setContainedBinding as children of this binding.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) bindings[10];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[11];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[12];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding) bindings[13];
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        // Schedules the first full pass so every view receives its initial values.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing into them. Every mask checked in
     * executeBindings includes 0x80, so the next pass recomputes every group and also sets the
     * fixed strings. The children are invalidated as well so their own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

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
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmSendRequestActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A full notification (BR._all) dirties everything tied to the view model through 0x1, while
     * serviceRecord and time get the narrower bits 0x20 and 0x40. Any other property returns
     * false, so isViewOnly and the history list config are reread only on a full notification or a
     * new view model.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel Vm, int fieldId) {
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
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which ObservableBoolean sends on set; isLoaded maps to 0x2, and the
     * three handlers below map status, sendRequestActive and isCompleted to 0x4, 0x8 and 0x10 the
     * same way.
     */
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.CharSequence> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendRequestActive(androidx.databinding.ObservableBoolean VmSendRequestActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCompleted(androidx.databinding.ObservableBoolean VmIsCompleted, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestDriveServiceViewModel vm = mVm;
        boolean vmIsLoadedGet = false;
        boolean vmIsLoadedGetNot = false;
        CharSequence vmStatusGet = null;
        RunnableImpl vmEnrollJavaLangRunnable = null;
        ListConfig vmHistoryListConfig = null;
        boolean vmIsViewOnlyNot = false;
        boolean vmSendRequestActiveGet = false;
        CharSequence vmTime = null;
        int vmTimeVisibility = 0;
        String serviceRecordCatalogVehicleThumbnailUrl = null;
        String serviceRecordCatalogVehicleTitle = null;
        String serviceRecordDealerAddress = null;
        int serviceRecordCatalogVehicleVisibility = 0;
        int serviceRecordDealerVisibility = 0;
        int vmIsCompletedIcon = 0;
        int vmIsCompletedColor = 0;

        // 0xff covers every tracked bit; when none is set, the computation phase is skipped and
        // only the child bindings run.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0x83 is view model, isLoaded or full invalidation.
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableBoolean vmIsLoaded = null;
                if (vm != null) {
                    // read vm.isLoaded
                    vmIsLoaded = vm.getIsLoaded();
                }
                // Re-registering slot 1 on every pass moves the listener to whichever isLoaded
                // object the current view model exposes, and clears it when there is none.
                updateRegistration(1, vmIsLoaded);

                if (vmIsLoaded != null) {
                    // read vm.isLoaded.get()
                    vmIsLoadedGet = vmIsLoaded.get();
                }
                // read !vm.isLoaded.get()
                vmIsLoadedGetNot = !vmIsLoadedGet;
            }
            // Mask 0x85 is view model, status or full invalidation; the status text stays null
            // when either is missing.
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField<CharSequence> vmStatus = null;
                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                updateRegistration(2, vmStatus);

                if (vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }
            }
            // Mask 0x81 covers only a new view model or a full invalidation, because isViewOnly,
            // the enroll action and the history list config have no bits of their own. With no
            // view model, the listener stays null, the list config stays null and vmIsViewOnlyNot
            // is true.
            if ((dirtyFlags & 0x81L) != 0) {
                boolean vmIsViewOnly = false;
                if (vm != null) {
                    // read vm.isViewOnly()
                    vmIsViewOnly = vm.isViewOnly();
                    // read vm::enroll
                    if (mVmEnrollJavaLangRunnable == null) {
                        mVmEnrollJavaLangRunnable = new RunnableImpl();
                    }
                    // Points the cached runnable at the current view model and hands that same
                    // instance to the enroll layout.
                    vmEnrollJavaLangRunnable = mVmEnrollJavaLangRunnable.setValue(vm);
                    // read vm.getHistoryListConfig()
                    vmHistoryListConfig = vm.getHistoryListConfig();
                }
                // read !vm.isViewOnly()
                vmIsViewOnlyNot = !vmIsViewOnly;
            }
            // Mask 0x89; when the view model or its flag is missing, false is passed to
            // setEnabled.
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableBoolean vmSendRequestActive = null;
                if (vm != null) {
                    // read vm.sendRequestActive
                    vmSendRequestActive = vm.getSendRequestActive();
                }
                updateRegistration(3, vmSendRequestActive);

                if (vmSendRequestActive != null) {
                    // read vm.sendRequestActive.get()
                    vmSendRequestActiveGet = vmSendRequestActive.get();
                }
            }
            // Mask 0xc1. The time row is VISIBLE only when getTime() returns non-null, and GONE
            // otherwise.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.time
                    vmTime = vm.getTime();
                }
                if (vmTime != null) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read (vm.time) != null ? View.VISIBLE : View.GONE
                vmTimeVisibility = vmTime != null ? View.VISIBLE : View.GONE;
            }
            // Mask 0xa1. Each link in record to dealer to address, and in record to catalog
            // vehicle to thumbnail to URL, is null-checked, so a missing link leaves its value
            // null and hides the matching row. Example: a record with a dealer but no catalog
            // vehicle gives a visible address row and a GONE car item with a null URL, while the
            // title is still computed from a null vehicle.
            if ((dirtyFlags & 0xa1L) != 0) {
                TestDriveRegistrationRecord serviceRecord = null;
                Dealer serviceRecordDealer = null;
                CatalogVehicle serviceRecordCatalogVehicle = null;
                ImageInfo serviceRecordCatalogVehicleThumbnail = null;
                if (vm != null) {
                    // read vm.serviceRecord
                    serviceRecord = vm.getServiceRecord();
                }
                if (serviceRecord != null) {
                    // read vm.serviceRecord.getDealer()
                    serviceRecordDealer = serviceRecord.getDealer();
                    // read vm.serviceRecord.getCatalogVehicle()
                    serviceRecordCatalogVehicle = serviceRecord.getCatalogVehicle();
                }
                // read CatalogVehicleBaseExt.getTitle(vm.serviceRecord.getCatalogVehicle())
                serviceRecordCatalogVehicleTitle = CatalogVehicleBaseExt.getTitle(serviceRecordCatalogVehicle);
                if (serviceRecordDealer != null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (serviceRecordCatalogVehicle != null) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                if (serviceRecordDealer != null) {
                    // read vm.serviceRecord.getDealer().getAddress()
                    serviceRecordDealerAddress = serviceRecordDealer.getAddress();
                }
                if (serviceRecordCatalogVehicle != null) {
                    // read vm.serviceRecord.getCatalogVehicle().getThumbnail()
                    serviceRecordCatalogVehicleThumbnail = serviceRecordCatalogVehicle.getThumbnail();
                }
                // GONE rather than INVISIBLE, so rows with no data take no space.
                serviceRecordDealerVisibility = serviceRecordDealer != null ? View.VISIBLE : View.GONE;
                serviceRecordCatalogVehicleVisibility = serviceRecordCatalogVehicle != null ? View.VISIBLE : View.GONE;
                if (serviceRecordCatalogVehicleThumbnail != null) {
                    // read vm.serviceRecord.getCatalogVehicle().getThumbnail().getUrl()
                    serviceRecordCatalogVehicleThumbnailUrl = serviceRecordCatalogVehicleThumbnail.getUrl();
                }
            }
            // isCompleted is read as a public field. When it or the view model is missing, the
            // flag is false, and both the header icon and the title color come from that one
            // boolean through RequestUtils.
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableBoolean vmIsCompleted = null;
                boolean vmIsCompletedGet = false;
                if (vm != null) {
                    // read vm.isCompleted
                    vmIsCompleted = vm.isCompleted;
                }
                updateRegistration(4, vmIsCompleted);

                if (vmIsCompleted != null) {
                    // read vm.isCompleted.get()
                    vmIsCompletedGet = vmIsCompleted.get();
                }
                vmIsCompletedIcon = RequestUtils.getTestDriveBigIcon(vmIsCompletedGet);
                vmIsCompletedColor = RequestUtils.getRequestTypeColor(vmIsCompletedGet);
            }
        }

        // Apply phase: each block uses the same mask as the computation that produced its values,
        // so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x83L) != 0) {
            // The scroll content follows isLoaded and the progress bar follows its negation, so
            // the two always receive opposite values.
            BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsLoadedGet);
            BindingAdapterUtils.bindVisibility(this.mboundView6, vmIsLoadedGetNot);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView21.setIcon(vmIsCompletedIcon);
            this.mboundView21.setTitleColor(vmIsCompletedColor);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView21.setStatus(vmStatusGet);
        }
        // Bit 0x80 alone, which only invalidateAll sets, so the fixed strings are read from
        // resources once per full invalidation and not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
                this.mboundView21.setTitle(getRoot().getResources().getString(R.string.test_drive_title));
                mboundView22.setSubtitle(getRoot().getResources().getString(R.string.empty));
                mboundView41.setTitle(getRoot().getResources().getString(R.string.address));
                mboundView42.setTitle(getRoot().getResources().getString(R.string.date_and_time));
                mboundView7.setDesc(getRoot().getResources().getString(R.string.enroll_agreement));
                mboundView7.setTitle(getRoot().getResources().getString(R.string.enroll));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Visibility for the car item and the address row is applied to the root views of
            // those included layouts.
            this.mboundView22.getRoot().setVisibility(serviceRecordCatalogVehicleVisibility);
            this.mboundView22.setUrl(serviceRecordCatalogVehicleThumbnailUrl);
            this.mboundView22.setTitle(serviceRecordCatalogVehicleTitle);
            this.mboundView41.getRoot().setVisibility(serviceRecordDealerVisibility);
            this.mboundView41.setContent(serviceRecordDealerAddress);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView42.getRoot().setVisibility(vmTimeVisibility);
            this.mboundView42.setContent(vmTime);
        }
        // Bound together because all three values come from the same 0x81 computation.
        if ((dirtyFlags & 0x81L) != 0) {
            BindingAdapterUtils.configRecyclerView(this.mboundView5, vmHistoryListConfig);
            this.mboundView7.setOnClick(vmEnrollJavaLangRunnable);
            this.mboundView7.setVisibility(vmIsViewOnlyNot);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView7.setEnabled(vmSendRequestActiveGet);
        }
        // The included bindings run their pending work only after this binding has pushed new
        // values into them, so they apply this pass's values.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView7);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable{
        private com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel value;
        /**
         * Stores the target and returns this, or null when the target is null, so the result can
         * go straight to setOnClick.
         */
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run(){
            value.enroll();
        }
    }
}
