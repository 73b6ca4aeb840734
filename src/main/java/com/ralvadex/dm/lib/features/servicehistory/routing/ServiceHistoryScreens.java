/*
 * Holds the screen keys and argument keys for service history navigation, and builds ScreenStruct
 * values that pair a screen key with a Bundle of arguments. The static constants name the bundle
 * entries that receivers read back. The screen keys are instance fields, so callers need an
 * instance to reach them or the builder methods.
 */
package com.ralvadex.dm.lib.features.servicehistory.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.ServiceHistoryItemBase;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class ServiceHistoryScreens {

    /**
     * These bundle keys are shared between writers here and readers elsewhere;
     * ServiceHistoryWizard.start reads BUNDLE_VEHICLE back and casts it to UserVehicle.
     */
    public static final String BUNDLE_VEHICLE = "BUNDLE_VEHICLE";
    public static final String SERVICE_HISTORY_ITEM_BASE = "SERVICE_HISTORY_ITEM_BASE";
    public static final String BUNDEL_BAN_TIME = "BUNDEL_BAN_TIME";
    /**
     * Navigators match on the string values, not the field names, and these values differ from the
     * names: the VIN and period values keep a KEY_ prefix, while the other values drop it.
     */
    public final String KEY_SERVICE_HISTORY = "SERVICE_HISTORY";;
    public final String KEY_SERVICE_HISTORY_LIST = "SERVICE_HISTORY_LIST";
    public final String KEY_SERVICE_HISTORY_DETAILS = "SERVICE_HISTORY_DETAILS";
    public final String KEY_SERVICE_HISTORY_BAN = "SERVICE_HISTORY_BAN";
    public final String KEY_SERVICE_HISTORY_VIN = "KEY_SERVICE_HISTORY_VIN";
    public final String KEY_SERVICE_HISTORY_CHOOSE_PERIOD = "KEY_SERVICE_HISTORY_CHOOSE_PERIOD";

    /**
     * Every vehicle builder stores the vehicle with putSerializable under BUNDLE_VEHICLE, so a
     * receiver gets it back with getSerializable and a cast to UserVehicle.
     */
    public ScreenStruct openServiceHistory(UserVehicle vehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        return new ScreenStruct(KEY_SERVICE_HISTORY, bundle);
    }

    public ScreenStruct openServiceHistoryList(UserVehicle vehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        return new ScreenStruct(KEY_SERVICE_HISTORY_LIST, bundle);
    }

    public ScreenStruct openInputVIN(UserVehicle vehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        return new ScreenStruct(KEY_SERVICE_HISTORY_VIN, bundle);
    }

    /**
     * The details screen receives two entries: the vehicle under BUNDLE_VEHICLE and the selected
     * item under SERVICE_HISTORY_ITEM_BASE.
     */
    public ScreenStruct openServiceHistoryDetail(UserVehicle vehicle, ServiceHistoryItemBase item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        bundle.putSerializable(SERVICE_HISTORY_ITEM_BASE, item);
        return new ScreenStruct(KEY_SERVICE_HISTORY_DETAILS, bundle);
    }

    /**
     * This builder puts only the int banTill into the bundle, under BUNDEL_BAN_TIME, and no
     * vehicle.
     */
    public ScreenStruct openServiceHistoryBan(int banTill) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDEL_BAN_TIME, banTill);
        return new ScreenStruct(KEY_SERVICE_HISTORY_BAN, bundle);
    }
}
