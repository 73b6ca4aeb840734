/*
 * Keeps five DropDownView rows in step with an EditedUserVehicleViewModel: their content, enabled
 * state, visibility, titles and click handlers. Every change takes one path. setCar, or a
 * registered observable reporting through onFieldChange, ORs a bit into mDirtyFlags under the
 * binding's lock, and requestRebind schedules executeBindings. executeBindings takes and clears
 * the flags, reads only the values whose masks are hit, and writes only the views that depend on
 * them. Nine local field ids, 0 to 8, tie each registered observable to its onChange method and
 * flag bit, as the flag mapping at the end lists.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

public class LayoutProfileCarCreationBindingImpl extends LayoutProfileCarCreationBinding {

    /**
     * Both are null, so the layout has no included layouts and no views held only by id;
     * mapBindings finds all six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView1;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView2;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView3;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView4;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.DropDownView mboundView5;
    /**
     * Click handler holders are created on the first bind that has a non-null car and reused
     * afterwards. Each later bind only swaps the car they call into.
     */
    private RunnableImpl mCarOpenYearSelectionJavaLangRunnable;
    private RunnableImpl1 mCarOpenDealerSelectionJavaLangRunnable;
    private RunnableImpl2 mCarOpenMileageSelectionJavaLangRunnable;
    private RunnableImpl3 mCarOpenModelSelectionJavaLangRunnable;
    private RunnableImpl4 mCarOpenBrandSelectionJavaLangRunnable;

    public LayoutProfileCarCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is how many tagged views mapBindings collects into the bindings array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProfileCarCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable slots, local field ids 0 to 8, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag after capture removes the binding tag that mapBindings used to
        // find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralvadex.dm.lib.commons.ui.DropDownView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Forces a first full bind. The field initializer left every bit set, and invalidateAll
        // narrows that to bit 11 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 11 alone is enough because every mask in
                // executeBindings contains 0x800, so one pass reads every value and also sets the
                // four resource titles.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether a lone bit 11 after invalidateAll or one flag raised by
            // an observable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // car is the only variable this layout has. Any other id returns false, so the caller
        // learns that no such variable exists here.
        if (BR.car == variableId) {
            setCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCar(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car) {
        // Slot 6 listens to the car itself. Registering a new car drops the listener on the old
        // one, and a null car leaves the slot empty.
        updateRegistration(6, Car);
        this.mCar = Car;
        synchronized(this) {
            // Bit 6 appears in every read and write mask except the titles-only one. A new car
            // therefore refreshes every row but leaves the fixed titles alone.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that its car property changed, then the rebind is
        // scheduled.
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot its observable was registered under. The casts hold because
        // each slot is registered only with the type named in its case, in executeBindings or
        // setCar. Returning true means a flag was raised and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeCarYearActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCarIsDealerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCarDealerActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCarIsMileageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCarUserVehicle((androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM>) object, fieldId);
            case 5 :
                return onChangeCarModelActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) object, fieldId);
            case 7 :
                return onChangeCarBrandActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCarMileage((com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot raises no flag and asks for no rebind.
        return false;
    }
    private boolean onChangeCarYearActive(androidx.databinding.ObservableBoolean CarYearActive, int fieldId) {
        // Only whole-object notifications count here. An ObservableBoolean reports a new value
        // with BR._all, so each toggle raises bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarIsDealerVisible(androidx.databinding.ObservableBoolean CarIsDealerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarDealerActive(androidx.databinding.ObservableBoolean CarDealerActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarIsMileageVisible(androidx.databinding.ObservableBoolean CarIsMileageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarUserVehicle(androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM> CarUserVehicle, int fieldId) {
        // Only a new value set on the field raises bit 4. The UserVehicleVM it holds is read in
        // executeBindings but never registered, so edits inside that object do not start a rebind
        // by themselves.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarModelActive(androidx.databinding.ObservableBoolean CarModelActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCar(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car, int fieldId) {
        // A whole-car change raises bit 6, which re-reads everything. A brandName or dealerName
        // notice raises only bit 9 or 10. For example, bit 9 (0x200) matches only the 0xa40 mask
        // below, so just the brand row's content is rewritten. Any other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.brandName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.dealerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarBrandActive(androidx.databinding.ObservableBoolean CarBrandActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarMileage(com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String> CarMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives mid-bind sets a
        // fresh bit and gets its own rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null car produces: empty content, false enabled and visible
        // flags, and null click handlers. Each write below uses the same mask as its read, so no
        // stale default reaches a view from a skipped block.
        boolean carYearActiveGet = false;
        java.lang.String carDealerName = null;
        com.ralvadex.dm.lib.commons.ui.RxObservableField<java.lang.String> carMileage = null;
        androidx.databinding.ObservableBoolean carModelActive = null;
        java.lang.String carMileageGet = null;
        java.lang.String carUserVehicleYear = null;
        com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM carUserVehicleGet = null;
        boolean carDealerActiveGet = false;
        java.lang.String carMileageHint = null;
        boolean carIsMileageVisibleGet = false;
        androidx.databinding.ObservableField<com.ralvadex.dm.lib.features.cars.viewmodels.UserVehicleVM> carUserVehicle = null;
        com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel car = mCar;
        boolean carModelActiveGet = false;
        androidx.databinding.ObservableBoolean carDealerActive = null;
        boolean carIsDealerVisibleGet = false;
        java.lang.String carModelName = null;
        java.lang.String carBrandName = null;
        androidx.databinding.ObservableBoolean carIsMileageVisible = null;
        androidx.databinding.ObservableBoolean carYearActive = null;
        androidx.databinding.ObservableBoolean carIsDealerVisible = null;
        androidx.databinding.ObservableBoolean carBrandActive = null;
        boolean carBrandActiveGet = false;
        RunnableImpl carOpenYearSelectionCar = null;
        RunnableImpl1 carOpenDealerSelectionCar = null;
        RunnableImpl2 carOpenMileageSelectionCar = null;
        RunnableImpl3 carOpenModelSelectionCar = null;
        RunnableImpl4 carOpenBrandSelectionCar = null;

        // 0xfff covers bits 0 to 11. This check guards only the reads; the view writes further
        // down test their own masks.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x841 is bits 11, 6 and 0: a full rebind, a new car, or a yearActive toggle.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (car != null) {
                        // read Car.yearActive
                        carYearActive = car.getYearActive();
                    }
                    // Registers even when the value is null. Switching to no car, or to a car
                    // without this observable, therefore drops the old listener in slot 0.
                    updateRegistration(0, carYearActive);


                    if (carYearActive != null) {
                        // read Car.yearActive.get()
                        carYearActiveGet = carYearActive.get();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {

                    if (car != null) {
                        // read Car.isDealerVisible
                        carIsDealerVisible = car.getIsDealerVisible();
                    }
                    updateRegistration(1, carIsDealerVisible);


                    if (carIsDealerVisible != null) {
                        // read Car.isDealerVisible.get()
                        carIsDealerVisibleGet = carIsDealerVisible.get();
                    }
            }
            if ((dirtyFlags & 0x844L) != 0) {

                    if (car != null) {
                        // read Car.dealerActive
                        carDealerActive = car.getDealerActive();
                    }
                    updateRegistration(2, carDealerActive);


                    if (carDealerActive != null) {
                        // read Car.dealerActive.get()
                        carDealerActiveGet = carDealerActive.get();
                    }
            }
            if ((dirtyFlags & 0x848L) != 0) {

                    if (car != null) {
                        // read Car.isMileageVisible
                        carIsMileageVisible = car.getIsMileageVisible();
                    }
                    updateRegistration(3, carIsMileageVisible);


                    if (carIsMileageVisible != null) {
                        // read Car.isMileageVisible.get()
                        carIsMileageVisibleGet = carIsMileageVisible.get();
                    }
            }
            // 0x840 holds no observable bit. The handlers and the mileage hint are refreshed only
            // on a full rebind or a new car, and mileageHint is not tied to any slot.
            if ((dirtyFlags & 0x840L) != 0) {

                    if (car != null) {
                        // click handlers are cached and rebound to the current car
                        if (mCarOpenYearSelectionJavaLangRunnable == null) {
                            mCarOpenYearSelectionJavaLangRunnable = new RunnableImpl();
                        }
                        // setValue hands back the holder because car is non-null here. For a null
                        // car this block is skipped and the local stays null.
                        carOpenYearSelectionCar = mCarOpenYearSelectionJavaLangRunnable.setValue(car);
                        if (mCarOpenDealerSelectionJavaLangRunnable == null) {
                            mCarOpenDealerSelectionJavaLangRunnable = new RunnableImpl1();
                        }
                        carOpenDealerSelectionCar = mCarOpenDealerSelectionJavaLangRunnable.setValue(car);
                        // read Car.mileageHint
                        carMileageHint = car.getMileageHint();
                        if (mCarOpenMileageSelectionJavaLangRunnable == null) {
                            mCarOpenMileageSelectionJavaLangRunnable = new RunnableImpl2();
                        }
                        carOpenMileageSelectionCar = mCarOpenMileageSelectionJavaLangRunnable.setValue(car);
                        if (mCarOpenModelSelectionJavaLangRunnable == null) {
                            mCarOpenModelSelectionJavaLangRunnable = new RunnableImpl3();
                        }
                        carOpenModelSelectionCar = mCarOpenModelSelectionJavaLangRunnable.setValue(car);
                        if (mCarOpenBrandSelectionJavaLangRunnable == null) {
                            mCarOpenBrandSelectionJavaLangRunnable = new RunnableImpl4();
                        }
                        carOpenBrandSelectionCar = mCarOpenBrandSelectionJavaLangRunnable.setValue(car);
                    }
            }
            // 0xc40 is bits 11, 10 and 6, so dealerName is re-read on a full rebind, a new car, or
            // a dealerName notice from the car.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (car != null) {
                        // read Car.dealerName
                        carDealerName = car.getDealerName();
                    }
            }
            // 0x850 adds bit 4, the userVehicle field. Model name and year both come from the same
            // UserVehicleVM and stay null if the field or its value is null.
            if ((dirtyFlags & 0x850L) != 0) {

                    if (car != null) {
                        // read Car.userVehicle
                        carUserVehicle = car.userVehicle;
                    }
                    updateRegistration(4, carUserVehicle);


                    if (carUserVehicle != null) {
                        // read Car.userVehicle.get()
                        carUserVehicleGet = carUserVehicle.get();
                    }


                    if (carUserVehicleGet != null) {
                        // read Car.userVehicle.get().modelName
                        carModelName = carUserVehicleGet.getModelName();
                        // read Car.userVehicle.get().year
                        carUserVehicleYear = carUserVehicleGet.getYear();
                    }
            }
            if ((dirtyFlags & 0x860L) != 0) {

                    if (car != null) {
                        // read Car.modelActive
                        carModelActive = car.getModelActive();
                    }
                    updateRegistration(5, carModelActive);


                    if (carModelActive != null) {
                        // read Car.modelActive.get()
                        carModelActiveGet = carModelActive.get();
                    }
            }
            // 0xa40 adds bit 9, so a brandName notice re-reads only this value.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (car != null) {
                        // read Car.brandName
                        carBrandName = car.getBrandName();
                    }
            }
            // 0x8c0 adds bit 7, the brandActive observable registered in slot 7.
            if ((dirtyFlags & 0x8c0L) != 0) {

                    if (car != null) {
                        // read Car.brandActive
                        carBrandActive = car.getBrandActive();
                    }
                    updateRegistration(7, carBrandActive);


                    if (carBrandActive != null) {
                        // read Car.brandActive.get()
                        carBrandActiveGet = carBrandActive.get();
                    }
            }
            // 0x940 adds bit 8. mileage is an RxObservableField, registered in slot 8 and handled
            // like the other observables.
            if ((dirtyFlags & 0x940L) != 0) {

                    if (car != null) {
                        // read Car.mileage
                        carMileage = car.mileage;
                    }
                    updateRegistration(8, carMileage);


                    if (carMileage != null) {
                        // read Car.mileage.get()
                        carMileageGet = carMileage.get();
                    }
            }
        }
        // Writes use the same masks as the reads. For example, a brandActive toggle raises 0x80,
        // matches only 0x8c0 here, and runs only enableView on the brand row.
        if ((dirtyFlags & 0xa40L) != 0) {

            this.mboundView1.setContent(carBrandName);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.enableView(this.mboundView1, carBrandActiveGet);
        }
        // Five click handlers and the mileage title are set together. With a null car all five
        // handlers are set to null.
        if ((dirtyFlags & 0x840L) != 0) {

            this.mboundView1.setOnClick(carOpenBrandSelectionCar);
            this.mboundView2.setOnClick(carOpenModelSelectionCar);
            this.mboundView3.setOnClick(carOpenYearSelectionCar);
            this.mboundView4.setOnClick(carOpenMileageSelectionCar);
            // The mileage row's title comes from the car's mileageHint. The other four titles take
            // fixed resource strings below.
            this.mboundView4.setTitle(carMileageHint);
            this.mboundView5.setOnClick(carOpenDealerSelectionCar);
        }
        // Bit 11 alone: the fixed titles are set once per full rebind, not on a new car, since
        // they do not depend on it.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setTitle(this.mboundView1.getResources().getString(R.string.brand));
            this.mboundView2.setTitle(this.mboundView2.getResources().getString(R.string.model));
            this.mboundView3.setTitle(this.mboundView3.getResources().getString(R.string.profile_car_text_year_release));
            this.mboundView5.setTitle(this.mboundView5.getResources().getString(R.string.dealer));
        }
        // Bit 4 or a new car rewrites both the model and the year row from one UserVehicleVM read.
        if ((dirtyFlags & 0x850L) != 0) {

            this.mboundView2.setContent(carModelName);
            this.mboundView3.setContent(carUserVehicleYear);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.enableView(this.mboundView2, carModelActiveGet);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.enableView(this.mboundView3, carYearActiveGet);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            this.mboundView4.setContent(carMileageGet);
        }
        if ((dirtyFlags & 0x848L) != 0) {

            // bindVisibility receives the raw flag; it gets false when the car or its observable
            // is null.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView4, carIsMileageVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView5.setContent(carDealerName);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.enableView(this.mboundView5, carDealerActiveGet);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView5, carIsDealerVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Holds the car this handler calls into; it is replaced on each bind that has a non-null
         * car.
         */
        private EditedUserVehicleViewModel value;
        public RunnableImpl setValue(EditedUserVehicleViewModel value) {
            this.value = value;
            // A null return lets a caller pass the result straight to setOnClick and clear the
            // handler when there is no car.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Sends the click to the car stored at the last bind.
            this.value.openYearSelection();
        }
    }
    /**
     * Same shape as RunnableImpl. RunnableImpl1 to RunnableImpl4 differ only in what run calls on
     * the car: dealer, mileage, model and brand selection, in that order.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private EditedUserVehicleViewModel value;
        public RunnableImpl1 setValue(EditedUserVehicleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openDealerSelection();
        }
    }
    public static class RunnableImpl2 implements java.lang.Runnable {
        private EditedUserVehicleViewModel value;
        public RunnableImpl2 setValue(EditedUserVehicleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openMileageSelection();
        }
    }
    public static class RunnableImpl3 implements java.lang.Runnable {
        private EditedUserVehicleViewModel value;
        public RunnableImpl3 setValue(EditedUserVehicleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openModelSelection();
        }
    }
    public static class RunnableImpl4 implements java.lang.Runnable {
        private EditedUserVehicleViewModel value;
        public RunnableImpl4 setValue(EditedUserVehicleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openBrandSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car.yearActive
        flag 1 (0x2L): car.isDealerVisible
        flag 2 (0x4L): car.dealerActive
        flag 3 (0x8L): car.isMileageVisible
        flag 4 (0x10L): car.userVehicle
        flag 5 (0x20L): car.modelActive
        flag 6 (0x40L): car
        flag 7 (0x80L): car.brandActive
        flag 8 (0x100L): car.mileage
        flag 9 (0x200L): car.brandName
        flag 10 (0x400L): car.dealerName
        flag 11 (0x800L): null
    flag mapping end
    */
}
