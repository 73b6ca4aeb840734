/*
 * Binds an InsuranceRequestDetailsViewModel to the insurance-info layout and its six included
 * sub-layouts. setVm and the change callbacks from the model's observable fields only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads only
 * the fields whose bits are set, and pushes the values into plain views and included bindings.
 * Each observed object has a registration slot 0-6 that matches one dirty bit, and every update
 * block's mask also contains bit 7, so invalidateAll reruns all of them. The send-request action
 * reaches the view model through one reused RunnableImpl.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.InsuranceType;
import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.services.RequestUtils;

public class FragmentInsuranceInfoBindingImpl extends FragmentInsuranceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the number of binding slots (0-20). Each setIncludes call names the container slot
        // and the slots its included bindings land in. For example, container 5 holds two
        // layout_view_only_car_property includes, stored at slots 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"layout_service_request_header", "item_service_car"},
            new int[] {11, 12},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_service_request_header, com.ralvadex.dm.lib.R.layout.item_service_car});
        sIncludes.setIncludes(4, 
            new String[] {"layout_view_only_car_property"},
            new int[] {13},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_view_only_car_property});
        sIncludes.setIncludes(5, 
            new String[] {"layout_view_only_car_property", "layout_view_only_car_property"},
            new int[] {14, 15},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_view_only_car_property, com.ralvadex.dm.lib.R.layout.layout_view_only_car_property});
        sIncludes.setIncludes(8, 
            new String[] {"layout_service_enroll"},
            new int[] {16},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_service_enroll});
        // Maps view ids to slots for views that have ids but no binding expression. Slots 10 and
        // 17-20 feed the public fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.repair_dealer_container, 10);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.dealer_title, 17);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.details_title, 18);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.attachment_container, 19);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.file_attach, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding mboundView31;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.ItemServiceCarBinding mboundView32;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView51;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding mboundView52;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // variables
    private com.ralvadex.dm.lib.databinding.FragmentInsuranceInfoBindingImpl.RunnableImpl mVmSendRequestJavaLangRunnable;

    public FragmentInsuranceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 21-element array, placing plain views
        // and included bindings by the slot numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots: the view model plus six of its
        // observable fields. bindings[8] is both bottomLayout and the container of the enroll
        // include at slot 16.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[17]
            , (com.ralvadex.dm.lib.commons.widget.ListTitleView) bindings[18]
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[20]
            , (android.view.View) bindings[10]
            );
        // Plain views handled by this binding have their tags cleared. Included layouts are linked
        // with setContainedBinding instead, so they belong to this binding.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ralvadex.dm.lib.databinding.LayoutServiceRequestHeaderBinding) bindings[11];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.ralvadex.dm.lib.databinding.ItemServiceCarBinding) bindings[12];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[13];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[14];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.ralvadex.dm.lib.databinding.LayoutViewOnlyCarPropertyBinding) bindings[15];
        setContainedBinding(this.mboundView52);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ralvadex.dm.lib.databinding.LayoutServiceEnrollBinding) bindings[16];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first executeBindings apply every
        // expression, including the static titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, which no field change sets. Every block in executeBindings tests
                // a mask containing 0x80, so this value reruns them all. Assigning it rather than
                // OR-ing also replaces the initial -1.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can sit either in this binding's flags or in any include, so each is
        // checked in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised. Any other id returns false, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel Vm) {
        // Moves the slot-0 observer from the previous model to this one; null just drops it. Bit 0
        // is in every data block's mask (0x81, 0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1), so a new model
        // rereads all fields.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to each include so their bindings observe with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 vm, 1 isViewOnly, 2
        // serviceRecord, 3 isCompleted, 4 isLoaded, 5 status, 6 sendRequestActive. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeVm((com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel) object, fieldId);
            }
            case 1: {
                return onChangeVmIsViewOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeVmServiceRecord((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord>) object, fieldId);
            }
            case 3: {
                return onChangeVmIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            }
            case 6: {
                return onChangeVmSendRequestActive((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel object, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A change reported under a
        // specific property id returns false and triggers no rebind. Each handler below sets the
        // bit 1 << slot, for example 0x10 for slot 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsViewOnly(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceRecord(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCompleted(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendRequestActive(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceRequestDetailsViewModel vm = mVm;
        boolean vmSendRequestActiveGet = false;
        boolean yearNotNull = false;
        java.lang.Integer vmUserVehicleYear = null;
        java.lang.String vmServiceRecordDealerAddress = null;
        java.lang.String monthsText = null;
        java.lang.String vmUserVehicleModelName = null;
        java.lang.String vmUserVehicleImageUrl = null;
        java.lang.String vmServiceRecordTypeName = null;
        java.lang.CharSequence vmStatusGet = null;
        int vmUserVehicleStateBadgeResId = 0;
        int monthsVisibility = 0;
        int userVehicleVisibility = 0;
        int typeVisibility = 0;
        int addressVisibility = 0;
        int insuranceBigIcon = 0;
        int requestTypeColor = 0;
        ListConfig vmHistoryListConfig = null;
        RunnableImpl vmSendRequestJavaLangRunnable = null;
        boolean vmIsLoadedGet = false;
        boolean notVmIsLoaded = false;
        boolean notVmIsViewOnly = false;

        // 0xff covers bits 0-7, the only bits mDirtyFlags holds. Bits from 0x100 upward are added
        // to this local copy only.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0x83L) != 0) {
                ObservableBoolean vmIsViewOnly = null;
                if (vm != null) {
                    // read vm.isViewOnly
                    vmIsViewOnly = vm.isViewOnly;
                }
                // Re-registering on each pass keeps slot 1 observing whichever isViewOnly the
                // current model holds. With a null model, null is registered and observation
                // stops.
                updateRegistration(1, vmIsViewOnly);

                // read !vm.isViewOnly.get()
                notVmIsViewOnly = !(vmIsViewOnly != null ? vmIsViewOnly.get() : false);
            }
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField<InsuranceServiceRecord> vmServiceRecord1 = null;
                if (vm != null) {
                    // read vm.serviceRecord
                    vmServiceRecord1 = vm.serviceRecord;
                }
                // Slot 2 follows the serviceRecord field. A null model, field or record leaves
                // every record-derived value null or GONE below.
                updateRegistration(2, vmServiceRecord1);

                InsuranceServiceRecord vmServiceRecord = null;
                if (vmServiceRecord1 != null) {
                    // read vm.serviceRecord.get()
                    vmServiceRecord = vmServiceRecord1.get();
                }

                InsuranceType vmServiceRecordType = null;
                java.lang.Integer vmServiceRecordMonths = null;
                UserVehicle vmServiceRecordUserVehicle = null;
                Dealer vmServiceRecordDealer = null;
                if (vmServiceRecord != null) {
                    vmServiceRecordType = vmServiceRecord.getType();
                    vmServiceRecordMonths = vmServiceRecord.getMonths();
                    vmServiceRecordUserVehicle = vmServiceRecord.getUserVehicle();
                    vmServiceRecordDealer = vmServiceRecord.getDealer();
                }

                boolean typeNotNull = (vmServiceRecordType) != (null);
                // read resources.getString(R.string.several_month, vm.serviceRecord.get().getMonths())
                monthsText = getRoot().getResources().getString(R.string.several_month, vmServiceRecordMonths);
                boolean monthsNotNull = (vmServiceRecordMonths) != (null);
                boolean userVehicleNotNull = (vmServiceRecordUserVehicle) != (null);
                boolean dealerNotNull = (vmServiceRecordDealer) != (null);
                // Inside this block the 0x85 test always passes. Each pair of bits records which
                // way a null test went; for example, a present type adds 0x8000 and a missing one
                // adds 0x4000.
                if((dirtyFlags & 0x85L) != 0) {
                    if(typeNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(monthsNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(userVehicleNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(dealerNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // The type name is null when the record has no type, and the type row is then
                // GONE.
                vmServiceRecordTypeName = ((typeNotNull) ? (vmServiceRecordType.getName()) : (null));

                UserVehicleState vmUserVehicleUserVehicleState = null;
                Model vmServiceRecordUserVehicleModel = null;
                ImageInfo vmServiceRecordUserVehicleImage = null;
                // With no vehicle, the state, year, model and image stay null, so the car include
                // is hidden and gets null text and a 0 badge.
                if (vmServiceRecordUserVehicle != null) {
                    vmUserVehicleUserVehicleState = vmServiceRecordUserVehicle.getUserVehicleState();
                    vmUserVehicleYear = vmServiceRecordUserVehicle.getYear();
                    vmServiceRecordUserVehicleModel = vmServiceRecordUserVehicle.getModel();
                    vmServiceRecordUserVehicleImage = vmServiceRecordUserVehicle.getImage();
                }
                vmServiceRecordDealerAddress = ((dealerNotNull) ? (vmServiceRecordDealer.getAddress()) : (null));
                // Each field that is present shows its row, and each missing one removes it.
                // Example: a record with a dealer but no months shows the address row, while the
                // months row and the view mboundView6 become GONE.
                typeVisibility = ((typeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                monthsVisibility = ((monthsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                userVehicleVisibility = ((userVehicleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                addressVisibility = ((dealerNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Computed after the vehicle read, so a missing vehicle also yields false here.
                yearNotNull = (vmUserVehicleYear) != (null);
                // 0x2000 is the bit that later allows the year to be turned into text.
                if((dirtyFlags & 0x85L) != 0) {
                    if(yearNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Badge id 0 is used when the vehicle has no state.
                vmUserVehicleStateBadgeResId = ((vmUserVehicleUserVehicleState != null) ? (vmUserVehicleUserVehicleState.getBadgeResId()) : (0));
                vmUserVehicleModelName = ((vmServiceRecordUserVehicleModel != null) ? (vmServiceRecordUserVehicleModel.getName()) : (null));
                vmUserVehicleImageUrl = ((vmServiceRecordUserVehicleImage != null) ? (vmServiceRecordUserVehicleImage.getUrl()) : (null));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableBoolean vmIsCompleted = null;
                if (vm != null) {
                    // read vm.isCompleted
                    vmIsCompleted = vm.isCompleted;
                }
                // Slot 3 follows isCompleted. A missing model or field is treated as not completed
                // for both the icon and the title colour.
                updateRegistration(3, vmIsCompleted);

                boolean vmIsCompletedGet = false;
                if (vmIsCompleted != null) {
                    // read vm.isCompleted.get()
                    vmIsCompletedGet = vmIsCompleted.get();
                }

                // read RequestUtils.getInsuranceBigIcon(vm.isCompleted.get())
                insuranceBigIcon = RequestUtils.getInsuranceBigIcon(vmIsCompletedGet);
                // read RequestUtils.getRequestTypeColor(vm.isCompleted.get())
                requestTypeColor = RequestUtils.getRequestTypeColor(vmIsCompletedGet);
            }
            // The handler and list config are only produced for a non-null model. Otherwise both
            // stay null and are bound as null below.
            if ((dirtyFlags & 0x81L) != 0 && vm != null) {
                // read vm::sendRequest
                vmSendRequestJavaLangRunnable = ((mVmSendRequestJavaLangRunnable == null) ? (mVmSendRequestJavaLangRunnable = new RunnableImpl()) : (mVmSendRequestJavaLangRunnable)).setValue(vm);
                // read vm.getHistoryListConfig()
                vmHistoryListConfig = vm.getHistoryListConfig();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableBoolean vmIsLoaded = null;
                if (vm != null) {
                    // read vm.isLoaded
                    vmIsLoaded = vm.isLoaded;
                }
                // Slot 4 follows isLoaded. The loaded flag and its negation drive the scroll
                // content and the progress bar in opposite directions.
                updateRegistration(4, vmIsLoaded);

                if (vmIsLoaded != null) {
                    // read vm.isLoaded.get()
                    vmIsLoadedGet = vmIsLoaded.get();
                }

                // read !vm.isLoaded.get()
                notVmIsLoaded = !vmIsLoadedGet;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<java.lang.CharSequence> vmStatus = null;
                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.status;
                }
                // Slot 5 follows the status text, which stays null when the model or field is
                // missing.
                updateRegistration(5, vmStatus);

                if (vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean vmSendRequestActive = null;
                if (vm != null) {
                    // read vm.sendRequestActive
                    vmSendRequestActive = vm.sendRequestActive;
                }
                // Slot 6 follows sendRequestActive. A missing field leaves the enroll action
                // disabled.
                updateRegistration(6, vmSendRequestActive);

                if (vmSendRequestActive != null) {
                    // read vm.sendRequestActive.get()
                    vmSendRequestActiveGet = vmSendRequestActive.get();
                }
            }
        }
        // the subtitle shows the vehicle year, or the empty placeholder when the year is unknown
        java.lang.String yearText = ((dirtyFlags & 0x2000L) != 0) ? (String.valueOf(ViewDataBinding.safeUnbox(vmUserVehicleYear))) : (null);
        // The year is formatted only when bit 0x2000 was set, which requires a non-null year. For
        // example, year 2019 gives the subtitle "2019", and a missing year gives R.string.empty.
        // Outside a record pass the subtitle stays null and is not applied.
        java.lang.String subtitle = ((dirtyFlags & 0x85L) != 0) ? ((yearNotNull) ? (yearText) : (getRoot().getResources().getString(R.string.empty))) : (null);

        // While not loaded, the progress bar is shown and the scroll content hidden; once loaded,
        // the reverse.
        if ((dirtyFlags & 0x91L) != 0) {
            BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsLoadedGet);
            BindingAdapterUtils.bindVisibility(this.mboundView9, notVmIsLoaded);
        }
        // Icon and title colour change together, both derived from the completion flag.
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView31.setIcon(insuranceBigIcon);
            this.mboundView31.setTitleColor(requestTypeColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView31.setStatus(vmStatusGet);
        }
        // Only bit 7 reaches this block, so the fixed titles and texts are set on full
        // invalidation and never on field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.service_insurance));
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.address));
            this.mboundView51.setTitle(getRoot().getResources().getString(R.string.due_period));
            this.mboundView52.setTitle(getRoot().getResources().getString(R.string.type_of_insurance));
            this.mboundView8.setDesc(getRoot().getResources().getString(R.string.enroll_agreement));
            this.mboundView8.setTitle(getRoot().getResources().getString(R.string.send_request));
        }
        // All record-derived values are applied together, so a changed record never leaves one row
        // stale next to another.
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView32.getRoot().setVisibility(userVehicleVisibility);
            this.mboundView32.setUrl(vmUserVehicleImageUrl);
            this.mboundView32.setTitle(vmUserVehicleModelName);
            this.mboundView32.setSubtitle(subtitle);
            this.mboundView32.setBadge(vmUserVehicleStateBadgeResId);
            this.mboundView41.getRoot().setVisibility(addressVisibility);
            this.mboundView41.setContent(vmServiceRecordDealerAddress);
            this.mboundView51.getRoot().setVisibility(monthsVisibility);
            this.mboundView51.setContent(monthsText);
            this.mboundView52.getRoot().setVisibility(typeVisibility);
            this.mboundView52.setContent(vmServiceRecordTypeName);
            // mboundView6 shares the months row's visibility, so it appears and disappears with
            // that row.
            this.mboundView6.setVisibility(monthsVisibility);
        }
        // The history list config and the click handler are rebound only when the model changes or
        // on full invalidation.
        if ((dirtyFlags & 0x81L) != 0) {
            BindingAdapterUtils.configRecyclerView(this.mboundView7, vmHistoryListConfig);
            this.mboundView8.setOnClick(vmSendRequestJavaLangRunnable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView8.setEnabled(vmSendRequestActiveGet);
        }
        // The enroll section is hidden whenever the model reports view-only.
        if ((dirtyFlags & 0x83L) != 0) {
            this.mboundView8.setVisibility(notVmIsViewOnly);
        }
        // Included bindings run after this binding has set their variables, so they apply the
        // values from this pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView8);
    }
    /**
     * A Runnable that forwards run to sendRequest on the view model last given to setValue.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller binds no click handler rather than one
            // with no target.
            return value == null ? null : this;
        }
        /**
         * Relies on setValue having received a non-null model. In this binding, instances are only
         * handed out after such a call.
         */
        public void run() {
            // read vm::sendRequest
            this.value.sendRequest();
        }
    }
    // dirty flag: bits 0-6 track vm and its observed fields, bit 7 forces a full rebind
    private  long mDirtyFlags = -1L;
}
