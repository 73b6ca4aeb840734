/*
 * Binds an EditedUserVehicleViewModel to a form with mileage, engine, gearbox, plate number and
 * CTC fields. The model itself is observable under local id 1 and reports individual properties
 * through BR ids, each mapped to its own bit in mDirtyFlags. Its mileage string field (id 2) and
 * mileage selection int (id 0) are observed separately. executeBindings takes and clears the bits,
 * reads only the properties whose masks intersect them, and then writes the matching views. Clicks
 * on the engine and gearbox drop-downs go through two cached Runnable objects that call back into
 * the current model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class LayoutProfileAdditionalFieldsBindingImpl extends LayoutProfileAdditionalFieldsBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all 8 views purely
     * by binding index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views by binding index: 1 and 2 are the mileage input layout and its text, 3 and 4 the
     * engine and gearbox drop-downs, 5 the plate number, and 6 and 7 the CTC layout and its text.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mView1;
    @NonNull
    private final android.widget.EditText mView2;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mEngineDropDown;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mGearboxDropDown;
    @NonNull
    private final android.widget.EditText mPlateNumber;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mCtcLayout;
    @NonNull
    private final android.widget.EditText mCtc;
    // variables
    private com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl.RunnableImpl mTransmissionsDialogRunnable;
    private com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl.RunnableImpl1 mEnginesDialogRunnable;

    public LayoutProfileAdditionalFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProfileAdditionalFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable sources, ids 0 to 2, matching the cases in onFieldChange;
        // this layout hands no views to the superclass.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mView2 = (android.widget.EditText) bindings[2];
        this.mView2.setTag(null);
        this.mEngineDropDown = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[3];
        this.mEngineDropDown.setTag(null);
        this.mGearboxDropDown = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[4];
        this.mGearboxDropDown.setTag(null);
        this.mPlateNumber = (android.widget.EditText) bindings[5];
        this.mPlateNumber.setTag(null);
        this.mCtcLayout = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mCtcLayout.setTag(null);
        this.mCtc = (android.widget.EditText) bindings[7];
        this.mCtc.setTag(null);
        this.mView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mView1.setTag(null);
        // invalidateAll runs last so that the first pass writes every view, including the one-time
        // titles and the CTC mask.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is flag 13 and is tied to no property. It is part of every write mask and
                // is the only bit for the block that sets the drop-down titles and the CTC mask,
                // so that block runs only after a full invalidation.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running the writes inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any property, source or full-invalidation bit is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.car is accepted; any other id returns false.
        if (BR.car == variableId) {
            setCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCar(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car) {
        // Moves the listener from the previous model to this one, or drops it on null, before the
        // field is stored.
        updateRegistration(1, Car);
        this.mCar = Car;
        synchronized(this) {
            // 0x2 is in every write mask except the bare 0x2000 one, so a new model refreshes all
            // bound values but leaves the titles and the CTC mask as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids given to updateRegistration: 0 mileageSelection, 1 the model, 2
        // mileage.
        switch (localFieldId) {
            case 0 :
                return onChangeCarMileageSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) object, fieldId);
            case 2 :
                return onChangeCarMileage((com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarMileageSelection(androidx.databinding.ObservableInt CarMileageSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCar(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car, int fieldId) {
        // A whole-object change sets flag 1, while a single property sets only its own bit. For
        // example, BR.plateNumber gives 0x200, which only the 0x2202 blocks match, so only the
        // plate text is re-read and re-set. A property id not listed returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isMileageEditable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.engineTypeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.engineType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionTypeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.gosTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.plateNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.ctcVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.ctcTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.ctc) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarMileage(com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String> CarMileage, int fieldId) {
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
            // Snapshotting and clearing under the lock lets changes that arrive mid-pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when car is null: visibilities 0, isMileageEditable false,
        // and strings, watchers and click runnables null.
        java.lang.String carCtc = null;
        int carEngineTypeVisibility = 0;
        java.lang.String carPlateNumber = null;
        androidx.databinding.ObservableInt carMileageSelection = null;
        int carMileageSelectionGet = 0;
        com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel car = mCar;
        int carCtcVisibility = 0;
        java.lang.String carEngineType = null;
        boolean carIsMileageEditable = false;
        android.text.TextWatcher carCtcTextWatcher = null;
        com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String> carMileage = null;
        java.lang.String carMileageHint = null;
        android.text.TextWatcher carOnMileageTextChangeWatcher = null;
        android.text.TextWatcher carGosTextWatcher = null;
        java.lang.String carMileageGet = null;
        com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl.RunnableImpl carShowTransmissionsDialogAndroidViewViewOnClickView = null;
        java.lang.String carTransmissionType = null;
        com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl.RunnableImpl1 carShowEnginesDialogAndroidViewViewOnClickView = null;
        int carTransmissionTypeVisibility = 0;

        // 0x3fff is the union of all 14 flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read mask is the property's own bit plus 0x2 (whole model) and 0x2000 (full
            // invalidation); for example 0x2012 adds engineTypeVisibility's 0x10.
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (car != null) {
                        // read car.engineTypeVisibility
                        carEngineTypeVisibility = car.getEngineTypeVisibility();
                    }
            }
            if ((dirtyFlags & 0x2003L) != 0) {

                        if (car != null) {
                            // read car.mileageSelection
                            carMileageSelection = car.mileageSelection;
                        }
                        // Registration follows the current model's mileageSelection field on each
                        // matching pass and is removed when car is null.
                        updateRegistration(0, carMileageSelection);


                        if (carMileageSelection != null) {
                            // read car.mileageSelection.get()
                            carMileageSelectionGet = carMileageSelection.get();
                        }
            }
            if ((dirtyFlags & 0x2002L) != 0) {

                        if (car != null) {
                            // reuse the cached runnables for the dialog clicks
                            if (mTransmissionsDialogRunnable == null) {
                                mTransmissionsDialogRunnable = new com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl.RunnableImpl();
                            }
                            // setValue returns the runnable itself for a non-null model, so each
                            // drop-down gets a listener bound to the current car.
                            carShowTransmissionsDialogAndroidViewViewOnClickView = mTransmissionsDialogRunnable.setValue(car);
                            if (mEnginesDialogRunnable == null) {
                                mEnginesDialogRunnable = new com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl.RunnableImpl1();
                            }
                            carShowEnginesDialogAndroidViewViewOnClickView = mEnginesDialogRunnable.setValue(car);
                            // read car.onMileageTextChangeWatcher
                            carOnMileageTextChangeWatcher = car.getOnMileageTextChangeWatcher();
                            // read car.mileageHint
                            carMileageHint = car.getMileageHint();
                        }
            }
            if ((dirtyFlags & 0x2102L) != 0) {

                    if (car != null) {
                        // read car.gosTextWatcher
                        carGosTextWatcher = car.getGosTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (car != null) {
                        // read car.ctc
                        carCtc = car.getCtc();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (car != null) {
                        // read car.ctcTextWatcher
                        carCtcTextWatcher = car.getCtcTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (car != null) {
                        // read car.plateNumber
                        carPlateNumber = car.getPlateNumber();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (car != null) {
                        // read car.ctcVisibility
                        carCtcVisibility = car.getCtcVisibility();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (car != null) {
                        // read car.transmissionTypeVisibility
                        carTransmissionTypeVisibility = car.getTransmissionTypeVisibility();
                    }
            }
            // 0x200a combines isMileageEditable's 0x8 with the model and full-invalidation bits.
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (car != null) {
                        // read car.isMileageEditable
                        carIsMileageEditable = car.getIsMileageEditable();
                    }
            }
            if ((dirtyFlags & 0x2022L) != 0) {

                    if (car != null) {
                        // read car.engineType
                        carEngineType = car.getEngineType();
                    }
            }
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (car != null) {
                        // read car.transmissionType
                        carTransmissionType = car.getTransmissionType();
                    }
            }
            if ((dirtyFlags & 0x2006L) != 0) {

                        if (car != null) {
                            // read car.mileage
                            carMileage = car.mileage;
                        }
                        // Registered as id 2, so edits to the mileage field set 0x4 and re-run
                        // only the 0x2006 read and write.
                        updateRegistration(2, carMileage);


                        if (carMileage != null) {
                            // read car.mileage.get()
                            carMileageGet = carMileage.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2002L) != 0) {

            // The hint, the mileage watcher and both click handlers are written together whenever
            // the model bit or a full invalidation is pending.
            this.mView1.setHint(carMileageHint);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextChangedListener(this.mView2, carOnMileageTextChangeWatcher);
            this.mEngineDropDown.setOnClick(carShowEnginesDialogAndroidViewViewOnClickView);
            this.mGearboxDropDown.setOnClick(carShowTransmissionsDialogAndroidViewViewOnClickView);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            // The mileage input layout's visibility follows isMileageEditable through the shared
            // adapter.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mView1, carIsMileageEditable);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            // Mileage text is written before the selection block below, so a selection change in
            // the same pass applies to the updated text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mView2, carMileageGet);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setSelection(this.mView2, carMileageSelectionGet);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            this.mEngineDropDown.setVisibility(carEngineTypeVisibility);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            this.mEngineDropDown.setContent(carEngineType);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The titles come from string resources and the CTC mask is applied only on 0x2000,
            // because no model value feeds them.
            this.mEngineDropDown.setTitle(this.mEngineDropDown.getResources().getString(com.ralvadex.dm.lib.R.string.profile_car_text_engine));
            this.mGearboxDropDown.setTitle(this.mGearboxDropDown.getResources().getString(com.ralvadex.dm.lib.R.string.profile_car_text_gearbox));
            com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel.makeCTCmask(this.mCtc, true);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            this.mGearboxDropDown.setVisibility(carTransmissionTypeVisibility);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            this.mGearboxDropDown.setContent(carTransmissionType);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextChangedListener(this.mPlateNumber, carGosTextWatcher);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPlateNumber, carPlateNumber);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            // Example: BR.ctcVisibility sets 0x400, and 0x400 & 0x2402 is non-zero, so only this
            // layout's visibility changes.
            this.mCtcLayout.setVisibility(carCtcVisibility);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setTextChangedListener(this.mCtc, carCtcTextWatcher);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // BR.ctc sets 0x1000, which only the 0x3002 mask matches; that pass re-reads
            // car.getCtc() and writes it here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCtc, carCtc);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl1 implements java.lang.Runnable {
        /**
         * Holds the model for the engine drop-down click; run forwards to showEnginesDialog on
         * whichever model setValue last stored.
         */
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        public com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl.RunnableImpl1 setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the caller with no listener to attach.
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            value.showEnginesDialog();
        }
    }
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Same pattern for the gearbox drop-down, which forwards to showTransmissionsDialog.
         */
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        public com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBindingImpl.RunnableImpl setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            value.showTransmissionsDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car.mileageSelection
        flag 1 (0x2L): car
        flag 2 (0x4L): car.mileage
        flag 3 (0x8L): car.isMileageEditable
        flag 4 (0x10L): car.engineTypeVisibility
        flag 5 (0x20L): car.engineType
        flag 6 (0x40L): car.transmissionTypeVisibility
        flag 7 (0x80L): car.transmissionType
        flag 8 (0x100L): car.gosTextWatcher
        flag 9 (0x200L): car.plateNumber
        flag 10 (0x400L): car.ctcVisibility
        flag 11 (0x800L): car.ctcTextWatcher
        flag 12 (0x1000L): car.ctc
        flag 13 (0x2000L): null
    flag mapping end*/
}
