/*
 * Builds the routing entries that open the test drive screen, and the four factory methods differ
 * only in the argument bundle. Callers pick the overload that matches what they already have:
 * nothing, a dealer id, a service id, or a deal's request-info params.
 */
package com.ralvadex.dm.lib.features.testdrive.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

/**
 * Every factory opens KEY_TEST_DRIVE; the bundle carries at most one of dealer id, service id or
 * request-info params.
 */
public class TestDriveScreens extends ServiceScreens {
    public static final String KEY_TEST_DRIVE = "KEY_TEST_DRIVE";
    public static final String KEY_BRAND = "KEY_BRAND";
    public static final String KEY_CARS = "KEY_CARS";
    public static final String KEY_CAR_DETAILS = "KEY_CAR_DETAILS";
    public static final String KEY_TIME = "KEY_TIME";

    public static ScreenStruct createTestDriveScreen() {
        // An empty bundle starts the screen with no preset dealer, service or deal.
        return new ScreenStruct(KEY_TEST_DRIVE, new Bundle());
    }

    public static ScreenStruct createTestDriveScreenByDealerId(String dealerId) {
        Bundle bundle = new Bundle();
        // KEY_DEALER_ID is inherited from ServiceScreens, so the receiving screen reads it under
        // the same key that the service screens use.
        bundle.putSerializable(KEY_DEALER_ID, dealerId);
        return new ScreenStruct(KEY_TEST_DRIVE, bundle);
    }

    public static ScreenStruct createTestDriveScreenByServiceId(String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SERVICE_ID, serviceId);
        return new ScreenStruct(KEY_TEST_DRIVE, bundle);
    }

    public static ScreenStruct createTestDriveScreen(DealRequestInfoParams params) {
        Bundle bundle = new Bundle();
        // putSerializable compiles here only because DealRequestInfoParams is Serializable.
        bundle.putSerializable(KEY_REQUEST_INFO, params);
        return new ScreenStruct(KEY_TEST_DRIVE, bundle);
    }
}
