/*
 * Concrete binding that connects an InsuranceRequestDetailsViewModel to the insurance details
 * layout. It swaps a loading spinner with the scroll content, routes two clickable areas to the
 * model's car and date selection, and shows the months text and the insurance type selector. It
 * also shows the vehicle's model name and year. Registration through setVm or onFieldChange sets
 * bits in mDirtyFlags and requests a rebind. executeBindings takes those bits and updates only the
 * views whose masks intersect them. Two small Runnable stubs are created once and reused, each
 * holding the current model so a click can call back into it.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentInsuranceDetailsBindingImpl extends FragmentInsuranceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // The car badge and file attach views have ids but no expressions; they are stored at
        // indexes 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.car_badge, 9);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.file_attach, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private RunnableImpl openDateSelectionRunnable;
    @Nullable
    private RunnableImpl1 openCarSelectionRunnable;

    public FragmentInsuranceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indexes 0 to 8 hold views with bound expressions, and 9 and 10 hold the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each case 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvadex.dm.lib.commons.ui.FileAttachView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.carImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 (flag 6) is contained in every mask below (0x43, 0x4d, 0x41, 0x51, 0x61,
                // 0x40), so a full invalidation refreshes every view, including the placeholder
                // car image, which only this bit triggers.
                mDirtyFlags = 0x40L;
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
            setVm((com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel Vm) {
        // Slot 0 observes the view model object itself; a new model replaces the listener on the
        // old one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask except 0x40, so a new view model refreshes everything but
            // the placeholder image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateRegistration in executeBindings: 1 isLoaded, 2
        // insuranceTypes, 3 selectedInsuranceType, 4 serviceRecord, 5 months.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmInsuranceTypes((androidx.databinding.ObservableField<java.util.List<com.melvitec.sdk.model.InsuranceType>>) object, fieldId);
            case 3 :
                return onChangeVmSelectedInsuranceType((androidx.databinding.ObservableField<com.melvitec.sdk.model.InsuranceType>) object, fieldId);
            case 4 :
                return onChangeVmServiceRecord((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord>) object, fieldId);
            case 5 :
                return onChangeVmMonths((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel Vm, int fieldId) {
        // Only a notification covering the whole object marks the flag; a change to one named
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoaded(androidx.databinding.ObservableBoolean VmIsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInsuranceTypes(androidx.databinding.ObservableField<java.util.List<com.melvitec.sdk.model.InsuranceType>> VmInsuranceTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedInsuranceType(androidx.databinding.ObservableField<com.melvitec.sdk.model.InsuranceType> VmSelectedInsuranceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceRecord(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord> VmServiceRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonths(androidx.databinding.ObservableField<java.lang.String> VmMonths, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
            // The flags are copied and reset together under the lock, so changes during this pass
            // set fresh bits and schedule another pass.
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel vm = mVm;
        com.melvitec.sdk.model.InsuranceType vmSelectedInsuranceTypeGet = null;
        androidx.databinding.ObservableField<java.util.List<com.melvitec.sdk.model.InsuranceType>> vmInsuranceTypes = null;
        boolean vmIsLoadedNot = false;
        java.lang.Integer serviceRecordUserVehicleYear = null;
        androidx.databinding.ObservableField<java.lang.String> vmMonths = null;
        java.util.List<com.melvitec.sdk.model.InsuranceType> vmInsuranceTypesGet = null;
        androidx.databinding.ObservableField<com.melvitec.sdk.model.InsuranceType> vmSelectedInsuranceType = null;
        com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord vmServiceRecordGet = null;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord> vmServiceRecord = null;
        androidx.databinding.ObservableBoolean vmIsLoaded = null;
        java.lang.String vmMonthsGet = null;
        java.lang.Runnable vmOpenDateSelectionJavaLangRunnable = null;
        java.lang.Runnable vmOpenCarSelectionJavaLangRunnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoaded = false;
        java.lang.String serviceRecordUserVehicleModelName = null;
        java.lang.String javaLangStringValueOfComAndroidxDatabindingViewDataBindingSafeUnboxVmServiceRecordGetUserVehicleYear = null;
        boolean serviceRecordUserVehicleYearIntegerNotNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmServiceRecordGetUserVehicleYear = 0;
        com.ralvadex.dm.lib.features.profile.model.UserVehicle serviceRecordUserVehicle = null;
        com.melvitec.sdk.model.Model serviceRecordUserVehicleModel = null;

        // 0x43 is isLoaded (0x2), vm (0x1) and the full-refresh bit (0x40).
        if ((dirtyFlags & 0x43L) != 0) {



                if (vm != null) {
                    // read vm.isLoaded
                    vmIsLoaded = vm.isLoaded;
                }
                updateRegistration(1, vmIsLoaded);


                if (vmIsLoaded != null) {
                    // read vm.isLoaded.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoaded = vmIsLoaded.get();
                }


                // read !vm.isLoaded.get()
                vmIsLoadedNot = !androidxDatabindingViewDataBindingSafeUnboxVmIsLoaded;
        }
        // 0x4d joins insuranceTypes (0x4) and selectedInsuranceType (0x8) with vm and full
        // refresh; both are read together because attach needs the list and the selection in one
        // call, so a change to either reloads both.
        if ((dirtyFlags & 0x4dL) != 0) {



                if (vm != null) {
                    // read vm.insuranceTypes
                    vmInsuranceTypes = vm.insuranceTypes;
                    // read vm.selectedInsuranceType
                    vmSelectedInsuranceType = vm.selectedInsuranceType;
                }
                updateRegistration(2, vmInsuranceTypes);
                updateRegistration(3, vmSelectedInsuranceType);


                if (vmInsuranceTypes != null) {
                    // read vm.insuranceTypes.get()
                    vmInsuranceTypesGet = vmInsuranceTypes.get();
                }
                if (vmSelectedInsuranceType != null) {
                    // read vm.selectedInsuranceType.get()
                    vmSelectedInsuranceTypeGet = vmSelectedInsuranceType.get();
                }
        }
        // 0x41: the click handlers depend only on the vm, so they are rebuilt only when it is
        // replaced or on a full refresh; with a null vm both stay null.
        if ((dirtyFlags & 0x41L) != 0) {

                if (vm != null) {
                    // read vm::openDateSelection
                    vmOpenDateSelectionJavaLangRunnable = (((openDateSelectionRunnable == null) ? (openDateSelectionRunnable = new RunnableImpl()) : openDateSelectionRunnable).setValue(vm));
                    // read vm::openCarSelection
                    vmOpenCarSelectionJavaLangRunnable = (((openCarSelectionRunnable == null) ? (openCarSelectionRunnable = new RunnableImpl1()) : openCarSelectionRunnable).setValue(vm));
                }
        }
        // 0x51 is serviceRecord (0x10), vm and the full-refresh bit.
        if ((dirtyFlags & 0x51L) != 0) {



                if (vm != null) {
                    // read vm.serviceRecord
                    vmServiceRecord = vm.serviceRecord;
                }
                updateRegistration(4, vmServiceRecord);


                if (vmServiceRecord != null) {
                    // read vm.serviceRecord.get()
                    vmServiceRecordGet = vmServiceRecord.get();
                }


                // A null at any step of record, then vehicle, then year and model leaves the later
                // values null, so name and year are hidden below.
                if (vmServiceRecordGet != null) {
                    // read vm.serviceRecord.get().getUserVehicle()
                    serviceRecordUserVehicle = vmServiceRecordGet.getUserVehicle();
                }


                if (serviceRecordUserVehicle != null) {
                    // read vm.serviceRecord.get().getUserVehicle().getYear()
                    serviceRecordUserVehicleYear = serviceRecordUserVehicle.getYear();
                    // read vm.serviceRecord.get().getUserVehicle().getModel()
                    serviceRecordUserVehicleModel = serviceRecordUserVehicle.getModel();
                }


                // read vm.serviceRecord.get().getUserVehicle().getYear() != null
                serviceRecordUserVehicleYearIntegerNotNull = serviceRecordUserVehicleYear != null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.serviceRecord.get().getUserVehicle().getYear())
                androidxDatabindingViewDataBindingSafeUnboxVmServiceRecordGetUserVehicleYear = androidx.databinding.ViewDataBinding.safeUnbox(serviceRecordUserVehicleYear);
                if (serviceRecordUserVehicleModel != null) {
                    // read vm.serviceRecord.get().getUserVehicle().getModel().getName()
                    serviceRecordUserVehicleModelName = serviceRecordUserVehicleModel.getName();
                }
                javaLangStringValueOfComAndroidxDatabindingViewDataBindingSafeUnboxVmServiceRecordGetUserVehicleYear = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxVmServiceRecordGetUserVehicleYear);
        }
        // 0x61 is months (0x20), vm and the full-refresh bit.
        if ((dirtyFlags & 0x61L) != 0) {



                if (vm != null) {
                    // read vm.months
                    vmMonths = vm.months;
                }
                updateRegistration(5, vmMonths);


                if (vmMonths != null) {
                    // read vm.months.get()
                    vmMonthsGet = vmMonths.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only for bit 0x40, that is on the first bind or after invalidateAll. It passes
            // null image info with the vehicle placeholder drawable and null for the two optional
            // arguments.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.carImage, (com.melvitec.sdk.model.ImageInfo) null, getDrawableFromResource(this.carImage, R.drawable.ic_placeholder_vehicle_list), (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The progress bar and the scroll content get opposite booleans, so the bindings
            // request exactly one of them as visible.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView1, vmIsLoadedNot);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmIsLoaded);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Tapping the constraint layout opens car selection and tapping the service info view
            // opens date selection; a null vm passes null runnables.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView3, vmOpenCarSelectionJavaLangRunnable);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView7, vmOpenDateSelectionJavaLangRunnable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The months string goes through ServiceInfoView's static bindText; it may be null
            // when vm or months is null.
            com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView.bindText(this.mboundView7, vmMonthsGet);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // Passes the type list, the current selection and the vm to the model's static attach,
            // which fills the LinearLayout.
            com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel.attach(this.mboundView8, vmInsuranceTypesGet, vmSelectedInsuranceTypeGet, vm);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, serviceRecordUserVehicleModelName);
            // The name is asked to show only when a model name was found.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.name, serviceRecordUserVehicleModelName!=null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, javaLangStringValueOfComAndroidxDatabindingViewDataBindingSafeUnboxVmServiceRecordGetUserVehicleYear);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.year, serviceRecordUserVehicleYearIntegerNotNull);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * run dereferences value; setValue hands out the stub only when value is non-null.
         */
        private com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value;
        @Override
        public void run() {
            value.openDateSelection();
        }
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value) {
            this.value = value;
            // Returning null for a null model means the view receives no click handler, rather
            // than one that would call into a missing model.
            return value == null ? null : this;
        }
    }
    public static class RunnableImpl1 implements Runnable {
        private com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value;
        @Override
        public void run() {
            value.openCarSelection();
        }
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel value) {
            this.value = value;
            // Same contract as RunnableImpl: null in gives null out, so no handler is bound
            // without a model.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isLoaded
        flag 2 (0x4L): vm.insuranceTypes
        flag 3 (0x8L): vm.selectedInsuranceType
        flag 4 (0x10L): vm.serviceRecord
        flag 5 (0x20L): vm.months
        flag 6 (0x40L): null
      flag mapping end*/
}
