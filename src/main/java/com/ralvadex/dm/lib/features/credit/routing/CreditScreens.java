/*
 * Builds ScreenStruct entries that open the credit flow. All of them use KEY_CREDIT and differ
 * only in what the Bundle holds: nothing, a dealer id, a service id or deal request params. It
 * also defines key constants that CreditNavigator uses.
 */
package com.ralvadex.dm.lib.features.credit.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class CreditScreens extends ServiceScreens {
    public static final String KEY_CREDIT = "KEY_CREDIT";
    public static final String KEY_BRAND = "KEY_BRAND";
    public static final String KEY_CARS = "KEY_CARS";
    public static final String KEY_CAR_DETAILS = "KEY_CAR_DETAILS";
    public static final String KEY_DETAILS_PAYMENT = "KEY_DETAILS_PAYMENT";

    public static ScreenStruct createCreditScreen() {
        return new ScreenStruct(KEY_CREDIT, new Bundle());
    }

    /**
     * The id is stored under the literal key KEY_DEALER_ID, and the receiving screen must read it
     * with that same string.
     */
    public static ScreenStruct createCreditScreenByDealerId(String dealerId) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_DEALER_ID", dealerId);
        return new ScreenStruct(KEY_CREDIT, bundle);
    }

    public static ScreenStruct createCreditScreenByServiceId(String serviceId) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SERVICE_ID", serviceId);
        return new ScreenStruct(KEY_CREDIT, bundle);
    }

    /**
     * putSerializable accepts only Serializable values, so DealRequestInfoParams must be
     * Serializable.
     */
    public static ScreenStruct createCreditScreen(DealRequestInfoParams requestInfoParams) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_REQUEST_INFO", requestInfoParams);
        return new ScreenStruct(KEY_CREDIT, bundle);
    }
}
