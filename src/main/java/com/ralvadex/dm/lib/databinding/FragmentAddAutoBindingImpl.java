/*
 * Implements the car binding for fragment_add_auto: a CoordinatorLayout root, a NestedScrollView
 * that hosts an included layout_profile_car_creation binding, and a button. Calls to setCar, and
 * change callbacks from the observed view model, set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads those bits, pushes the car into the included binding, wires the
 * button click to the view model's connectCar through a reused RunnableImpl, and sets the button
 * text from connectButtonName. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the included binding, so the two refresh together.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentAddAutoBindingImpl extends FragmentAddAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 the scroll view, 2 the button, 3 the included
        // binding, and 4 to 7 the id-tagged views. setIncludes records that the view in slot 1
        // holds one include, whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_car_creation"},
            new int[] {3},
            new int[] {R.layout.layout_profile_car_creation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.car_image, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final LayoutProfileCarCreationBinding mboundView11;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private RunnableImpl connectCarRunnable;

    public FragmentAddAutoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddAutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for listening to the car view model.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (Toolbar) bindings[7]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutProfileCarCreationBinding) bindings[3];
        // Registers the included binding as a child of this binding, so the two are tied together.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It joins 0x1 (car replaced) and 0x2
                // (connectButtonName changed) to form the 0x7 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its car value is supplied from this
        // binding.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.car == variableId) {
            setCar((EditedUserVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCar(@Nullable EditedUserVehicleViewModel Car) {
        // Moves listener slot 0 from the previous car to this one, so onChangeCar reacts to the
        // new object.
        updateRegistration(0, Car);
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCar((EditedUserVehicleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCar(EditedUserVehicleViewModel Car, int fieldId) {
        // BR._all means the whole object changed and is treated like a new car (0x1). A
        // connectButtonName change sets only 0x2, which refreshes the button text but neither the
        // included binding nor the click handler. Returning true marks the change as relevant.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.connectButtonName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carConnectButtonName = null;
        com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel car = mCar;

        // Any of the three bits forces the button text to be re-read. With a null car the text
        // stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (car != null) {
                    // read car.connectButtonName
                    carConnectButtonName = car.getConnectButtonName();
                }
        }
        // Only a new car or a full refresh (0x5, that is 0x4 | 0x1) rebinds the included layout
        // and the click handler; flags of just 0x2 skip this block. A null car passes null as the
        // click runnable. Otherwise one RunnableImpl is created on first use and afterwards
        // repointed at the current car.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setCar(car);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView2, (((car) != null) ? ((connectCarRunnable == null) ? (connectCarRunnable = new RunnableImpl()).setValue(car) : connectCarRunnable.setValue(car)) : (null)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carConnectButtonName);
        }
        // Runs the included binding's pending work now, after its car has been set above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * This is the car whose connectCar runs on click. setValue returns null for a null car, so
         * the caller then gets no listener at all.
         */
        private com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value;
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.connectCar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
