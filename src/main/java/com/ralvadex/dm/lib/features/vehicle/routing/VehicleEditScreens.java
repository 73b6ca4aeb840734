/*
 * Route keys and screen builders for the vehicle edit flow. Each builder puts its single argument
 * into a Bundle under a fixed static extra key and wraps that Bundle, with the target key, in a
 * ScreenStruct.
 */
package com.ralvadex.dm.lib.features.vehicle.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class VehicleEditScreens {
    /**
     * Static, so the code that builds a bundle and the code that reads it can share the same extra
     * keys without holding an instance.
     */
    public static final String EXTRA_VEHICLE = "EXTRA_VEHICLE";
    public static final String HIGHLIGHT_MILEAGE = "HIGHLIGHT_MILEAGE";

    /**
     * The screen keys are instance fields, unlike the extra keys, so they are read through an
     * instance such as Screens.VEHICLE_EDIT.
     */
    public final String FLOW_VEHICLE_EDIT = "FLOW_VEHICLE_EDIT";
    public final String SCREEN_BRAND_SELECT = "SCREEN_BRAND_SELECT";
    public final String SCREEN_MODEL_SELECT = "SCREEN_MODEL_SELECT";
    public final String SCREEN_VEHICLE_SAVE = "SCREEN_VEHICLE_SAVE";

    public ScreenStruct openVehicleEditFlow(UserVehicle vehicle) {
        Bundle params = new Bundle();
        // putSerializable only accepts a Serializable value, so UserVehicle must implement
        // Serializable for this to compile.
        params.putSerializable(EXTRA_VEHICLE, vehicle);
        return new ScreenStruct(FLOW_VEHICLE_EDIT, params);
    }

    public ScreenStruct openVehicleSave(boolean highlightMileage) {
        Bundle params = new Bundle();
        params.putBoolean(HIGHLIGHT_MILEAGE, highlightMileage);
        return new ScreenStruct(SCREEN_VEHICLE_SAVE, params);
    }
}
