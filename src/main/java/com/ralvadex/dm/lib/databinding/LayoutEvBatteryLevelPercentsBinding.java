/*
 * Declares the binding for the EV battery level layout. It holds a
 * DashboardEvBatteryLevelPercentsViewState variable with a getter and an abstract setter, and
 * exposes no child views as fields. The inflate and bind factories all resolve
 * R.layout.layout_ev_battery_level_percents. Overloads without a component argument delegate with
 * DataBindingUtil's default component.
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
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardEvBatteryLevelPercentsViewState;

public abstract class LayoutEvBatteryLevelPercentsBinding extends ViewDataBinding {

    @Bindable
    protected DashboardEvBatteryLevelPercentsViewState mVm;
    protected LayoutEvBatteryLevelPercentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the state, marks it dirty and requests a rebind.
     */
    public abstract void setVm(DashboardEvBatteryLevelPercentsViewState Vm);
    public DashboardEvBatteryLevelPercentsViewState getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutEvBatteryLevelPercentsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEvBatteryLevelPercentsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the card is added to root; with false, root only supplies layout
        // parameters.
        return (LayoutEvBatteryLevelPercentsBinding)inflateInternal(inflater, R.layout.layout_ev_battery_level_percents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEvBatteryLevelPercentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEvBatteryLevelPercentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent returns the card unattached and without parent-derived layout parameters.
        return (LayoutEvBatteryLevelPercentsBinding)inflateInternal(inflater, R.layout.layout_ev_battery_level_percents, null, false, bindingComponent);
    }
    public static LayoutEvBatteryLevelPercentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEvBatteryLevelPercentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (LayoutEvBatteryLevelPercentsBinding)bind(bindingComponent, view, R.layout.layout_ev_battery_level_percents);
    }
}
