/*
 * Holds the screen keys, bundle argument names and request code of the proof-of-ownership feature,
 * and builds ScreenStruct values that pair a screen key with a Bundle of arguments. The fields are
 * instance members, not static, so callers read them through an object of this class. The process
 * screen takes a vehicle plus consent and car-connection flags, and the notification screen takes
 * a vehicle and a main-screen flag.
 */
package com.ralvadex.dm.lib.features.proofownership.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class ProofOfOwnershipScreens {
    public final int REQUEST_CODE = 0x1100;

    public final String KEY_PROOF_OF_OWNERSHIP = "KEY_PROOF_OF_OWNERSHIP";
    public final String KEY_PROOF_OF_OWNERSHIP_NOTIFICATION = "KEY_PROOF_OF_OWNERSHIP_NOTIFICATION";
    public final String KEY_PROOF_OF_OWNERSHIP_INFO = "KEY_PROOF_OF_OWNERSHIP_INFO";
    public final String KEY_POO_READINESS = "KEY_POO_READINESS";
    public final String KEY_POO_PROCESS = "KEY_POO_PROCESS";
    public final String KEY_POO_SUCCESS = "KEY_POO_SUCCESS";
    public final String KEY_POO_NOTIFICATION = "KEY_POO_NOTIFICATION";

    public final String BUNDLE_VEHICLE = "BUNDLE_VEHICLE";
    public final String BUNDLE_FROM_MAIN_SCREEN = "BUNDLE_FROM_MAIN_SCREEN";
    public final String BUNDLE_FROM_CAR_CONNECTION = "BUNDLE_FROM_CAR_CONNECTION";
    public final String BUNDLE_POO_SUCCESS = "BUNDLE_POO_SUCCESS";
    public final String BUNDLE_FORCE_NOTIFICATION = "BUNDLE_FORCE_NOTIFICATION";

    /**
     * Shortcut that always asks for the consent check: for example, (vehicle, false) is the same
     * as (vehicle, true, false).
     */
    public ScreenStruct openProofsProcessScreen(UserVehicle userVehicle, boolean fromCarConnection) {
        return openProofsProcessScreen(userVehicle, true, fromCarConnection);
    }

    public ScreenStruct openProofsProcessScreen(UserVehicle userVehicle, boolean checkConsents, boolean fromCarConnection) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, userVehicle);
        // The consent flag is stored under a key owned by Screens.CONSENTS, not this class.
        // Booleans are boxed through putSerializable here, unlike the putBoolean call in the
        // notification builder.
        bundle.putSerializable(Screens.CONSENTS.BUNDLE_CHECK_CONSENTS, checkConsents);
        bundle.putSerializable(BUNDLE_FROM_CAR_CONNECTION, fromCarConnection);

        return new ScreenStruct(KEY_PROOF_OF_OWNERSHIP, bundle);
    }

    public ScreenStruct openProofsNotificationScreen(UserVehicle userVehicle) {
        // Defaults the main-screen flag to false.
        return openProofsNotificationScreen(userVehicle, false);
    }

    public ScreenStruct openProofsNotificationScreen(UserVehicle userVehicle, boolean fromMainScreen) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, userVehicle);
        bundle.putBoolean(BUNDLE_FROM_MAIN_SCREEN, fromMainScreen);
        return new ScreenStruct(KEY_PROOF_OF_OWNERSHIP_NOTIFICATION, bundle);
    }

}
