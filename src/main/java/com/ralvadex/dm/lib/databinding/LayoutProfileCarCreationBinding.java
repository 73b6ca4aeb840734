/*
 * Declares the typed binding for the car creation profile layout. It holds one bindable
 * EditedUserVehicleViewModel and offers static factories that either inflate
 * R.layout.layout_profile_car_creation or wrap a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * twin, and that twin calls the ViewDataBinding base. A subclass supplies setCar, the only writer
 * of the car.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

public abstract class LayoutProfileCarCreationBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setCar assigns it; getCar just reads it back.
     */
    @Bindable
    protected EditedUserVehicleViewModel mCar;

    protected LayoutProfileCarCreationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCar(@Nullable EditedUserVehicleViewModel car);

    @Nullable
    public EditedUserVehicleViewModel getCar() {
        return mCar;
    }

    @NonNull
    public static LayoutProfileCarCreationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileCarCreationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the inflated view is
        // not added to it.
        return ViewDataBinding.<LayoutProfileCarCreationBinding>inflateInternal(inflater, R.layout.layout_profile_car_creation, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutProfileCarCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileCarCreationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileCarCreationBinding>inflateInternal(inflater, R.layout.layout_profile_car_creation, null, false, component);
    }
    public static LayoutProfileCarCreationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProfileCarCreationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup returns a plain ViewDataBinding for a view inflated from
        // layout_profile_car_creation, hence the cast to this type.
        return (LayoutProfileCarCreationBinding)bind(component, view, R.layout.layout_profile_car_creation);
    }
}
