/*
 * Builds navigation descriptors for the car-connection screens, each pairing a screen key with an
 * optional Bundle of arguments.
 */
package com.ralvadex.dm.lib.features.cars.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class CarConnectScreens {

    /**
     * These keys are instance fields, unlike EXTRA_USER_VEHICLE, so callers need a
     * CarConnectScreens object to read them.
     */
    public final String KEY_CAR_CONNECT_TYPE = "KEY_CAR_CONNECT_TYPE";
    public final String KEY_CAR_CONNECT_METHODS = "KEY_CAR_CONNECT_METHODS";

    public static final String EXTRA_USER_VEHICLE = "user_vehicle";

    public ScreenStruct createConnectionType() {
        return new ScreenStruct(KEY_CAR_CONNECT_TYPE);
    }

    public ScreenStruct createConnectionMethods(UserVehicle userVehicle) {
        Bundle extras = new Bundle();

        // A null vehicle leaves the Bundle empty, so the receiving screen finds no
        // EXTRA_USER_VEHICLE key at all rather than a null value.
        if (userVehicle != null) {
            extras.putSerializable(EXTRA_USER_VEHICLE, userVehicle);
        }

        return new ScreenStruct(KEY_CAR_CONNECT_METHODS, extras);
    }
}
