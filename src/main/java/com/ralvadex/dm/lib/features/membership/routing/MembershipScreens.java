/*
 * Holds the routing keys, bundle argument names and notification codes for membership screens. It
 * also builds ScreenStruct targets that carry a Bundle of arguments. Each builder stores the
 * vehicle under BUNDLE_VEHICLE and pairs the bundle with one membership key, so the receiving
 * screen reads its arguments back by these same names.
 */
package com.ralvadex.dm.lib.features.membership.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class MembershipScreens {
    public final int REQUEST_CODE_MEMBERSHIP_STATE = 10000;

    public final String KEY_MEMBERSHIP = "KEY_MEMBERSHIP";
    public final String KEY_MEMBERSHIP_NOTIFICATION = "KEY_MEMBERSHIP_NOTIFICATION";
    public final String KEY_MEMBERSHIP_DETAILS = "KEY_MEMBERSHIP_DETAILS";
    public final String KEY_MEMBERSHIP_STATE_NOTIFICATION = "KEY_MEMBERSHIP_STATE_NOTIFICATION";
    public final String KEY_MEMBERSHIP_PLANS = "KEY_MEMBERSHIP_PLANS";
    public final String KEY_MEMBERSHIP_PLANS_FAIL = "KEY_MEMBERSHIP_PLANS_FAIL";
    public final String KEY_MEMBERSHIP_PAYMENT_PROCESS = "KEY_MEMBERSHIP_PAYMENT_PROCESS";
    public final String KEY_MEMBERSHIP_PAYMENT_SUCCESS = "KEY_MEMBERSHIP_PAYMENT_SUCCESS";
    public final String KEY_MEMBERSHIP_PAYMENT_FAIL = "KEY_MEMBERSHIP_PAYMENT_FAIL";
    public final String KEY_MEMBERSHIP_PAYMENT_MULTIPLE = "KEY_MEMBERSHIP_PAYMENT_MULTIPLE";
    public final String KEY_MEMBERSHIP_DETAILS_STATUS = "KEY_MEMBERSHIP_DETAILS_STATUS";

    public final String BUNDLE_MEMBERSHIP_SUCCESS = "BUNDLE_MEMBERSHIP_SUCCESS";
    public final String BUNDLE_VEHICLE = "BUNDLE_VEHICLE";
    public final String BUNDLE_NOTIFICATION_TYPE = "BUNDLE_NOTIFICATION_TYPE";

    /**
     * Four distinct codes, 0 to 3, identify the notification outcome. Any value read back must be
     * compared against these same numbers.
     */
    public final int NOTIFICATION_TYPE_FAILURE = 0;
    public final int NOTIFICATION_TYPE_SUCCESS = 1;
    public final int NOTIFICATION_TYPE_EXPIRED = 2;
    public final int NOTIFICATION_TYPE_MULTIPLE = 3;

    /**
     * The vehicle is stored through putSerializable as a Serializable. The boolean is autoboxed to
     * Boolean and stored under the key defined in Screens.CONSENTS, not under a key from this
     * class.
     */
    public ScreenStruct createMembership(UserVehicle vehicle, boolean checkConsents) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        bundle.putSerializable(Screens.CONSENTS.BUNDLE_CHECK_CONSENTS, checkConsents);
        return new ScreenStruct(KEY_MEMBERSHIP, bundle);
    }

    /**
     * This has the same bundle shape as openMembershipNotification. Only the routing key differs,
     * KEY_MEMBERSHIP_DETAILS here.
     */
    public ScreenStruct openMembershipDetails(UserVehicle vehicle) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        return new ScreenStruct(KEY_MEMBERSHIP_DETAILS, bundle);
    }

    public ScreenStruct openMembershipNotification(UserVehicle vehicle) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        return new ScreenStruct(KEY_MEMBERSHIP_NOTIFICATION, bundle);
    }
}
