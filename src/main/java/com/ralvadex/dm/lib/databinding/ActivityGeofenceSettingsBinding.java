/*
 * Declares the typed handle for the geofence settings layout. The inflated views are exposed as
 * final fields, and the bound GeofenceViewModel is held in mVm, whose setter is left to the
 * subclass. All static inflate and bind methods route through the base ViewDataBinding with
 * R.layout.activity_geofence_settings. The overloads without a component pass the default
 * component from DataBindingUtil.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class ActivityGeofenceSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton centeredByCar;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton centeredByZone;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton drawState;
    @NonNull
    public final android.widget.RelativeLayout foregroundMap;
    @NonNull
    public final com.ralvadex.dm.lib.commons.map.BaseMapView map;
    /**
     * Read through getVm; only the subclass setter writes it, and it stays null until a model is
     * set.
     */
    @Bindable
    protected com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel mVm;

    /**
     * The views arrive already looked up and cast by the subclass. _localFieldCount is the number
     * of observable slots the subclass will register.
     */
    protected ActivityGeofenceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton centeredByCar,
       com.google.android.material.floatingactionbutton.FloatingActionButton centeredByZone,
       com.google.android.material.floatingactionbutton.FloatingActionButton drawState,
       android.widget.RelativeLayout foregroundMap,
       com.ralvadex.dm.lib.commons.map.BaseMapView map) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centeredByCar = centeredByCar;
        this.centeredByZone = centeredByZone;
        this.drawState = drawState;
        this.foregroundMap = foregroundMap;
        this.map = map;
    }
    public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel vm);
    @Nullable
    public com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel getVm() {
        return mVm;
    }
    /**
     * When attachToRoot is false, the parent only supplies layout parameters and the caller must
     * add the root view itself.
     */
    @NonNull
    public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityGeofenceSettingsBinding>inflateInternal(inflater, R.layout.activity_geofence_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached and gets no layout parameters
        // from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityGeofenceSettingsBinding>inflateInternal(inflater, R.layout.activity_geofence_settings, null, false, bindingComponent);
    }
    /**
     * Uses the default component, for a view that was already inflated elsewhere.
     */
    @NonNull
    public static ActivityGeofenceSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGeofenceSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_geofence_settings layout for the result to be
        // this type.
        return (ActivityGeofenceSettingsBinding)bind(bindingComponent, view, R.layout.activity_geofence_settings);
    }
}
