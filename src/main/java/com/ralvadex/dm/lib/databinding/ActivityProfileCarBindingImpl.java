/*
 * Binds the car profile layout, whose root ScrollView holds a LinearLayout that includes the
 * additional-fields layout. The only data flow is passing the car view model down to that included
 * binding. A change to the car object or to the included binding sets a dirty bit, and
 * executeBindings forwards the car when the car bit or the invalidate bit is set. It then always
 * runs the included binding's pending work.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ActivityProfileCarBindingImpl extends ActivityProfileCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the LinearLayout, includes layout_profile_additional_fields, whose binding goes
        // into slot 2 of 4; carPhotoCar is found by id in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_additional_fields"},
            new int[] {2},
            new int[] {com.ralvadex.dm.lib.R.layout.layout_profile_additional_fields});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.carPhotoCar, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProfileCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the included binding and 1 is the car.
        super(bindingComponent, root, 2
            , (com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBinding) bindings[2]
            , (com.ralvadex.dm.lib.commons.image.ui.ImageViewWithOverlay) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which passes the 0x6 mask, so the first pass hands the car, possibly
        // null, to the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any other bits, and the included layout is forced to rebind in
                // full as well.
                mDirtyFlags = 0x4L;
        }
        additionalFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (additionalFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.car is accepted; any other id returns false, and a wrong type fails the cast.
        if (BR.car == variableId) {
            setCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCar(@Nullable com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car) {
        // Watches the car as local field 1, so a whole-object change on it sets 0x2 through
        // onChangeCar; null stops watching the previous car.
        updateRegistration(1, Car);
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        additionalFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdditionalFields((com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBinding) object, fieldId);
            case 1 :
                return onChangeCar((com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdditionalFields(com.ralvadex.dm.lib.databinding.LayoutProfileAdditionalFieldsBinding AdditionalFields, int fieldId) {
        // Only BR._all notifications count; bit 0x1 is not in the 0x6 mask, so a change in the
        // included binding only leads to executeBindingsOn running its own work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCar(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel Car, int fieldId) {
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
            // Snapshot and clear under the lock so bits set during the pass schedule another one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel car = mCar;
        // 0x6 is car 0x2 and invalidate 0x4. Example: setCar sets 0x2, 0x2 & 0x6 is nonzero, so
        // the new car is pushed down.
        if ((dirtyFlags & 0x6L) != 0) {

            this.additionalFields.setCar(car);
        }
        // Runs after setCar so the included layout binds the new car in the same pass.
        executeBindingsOn(additionalFields);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): additionalFields
        flag 1 (0x2L): car
        flag 2 (0x4L): null
    flag mapping end*/
}
