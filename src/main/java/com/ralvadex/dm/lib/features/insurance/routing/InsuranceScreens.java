/*
 * Builds screen descriptors that all open the insurance flow under KEY_INSURANCE. They differ only
 * in the bundle argument that sets how the flow starts: empty, a dealer id, a service id, or deal
 * request info.
 */
package com.ralvadex.dm.lib.features.insurance.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class InsuranceScreens extends ServiceScreens {
    public static final String KEY_INSURANCE = "KEY_INSURANCE";

    public static ScreenStruct createInsuranceScreen() {
        return new ScreenStruct(KEY_INSURANCE, new Bundle());
    }

    public static ScreenStruct createInsuranceScreenByDealerId(String dealerId) {
        Bundle bundle = new Bundle();
        // The id is stored with putSerializable under "KEY_DEALER_ID"; the receiving screen has to
        // read that same key.
        bundle.putSerializable("KEY_DEALER_ID", dealerId);
        return new ScreenStruct(KEY_INSURANCE, bundle);
    }

    public static ScreenStruct createInsuranceScreenByServiceId(String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SERVICE_ID", serviceId);
        return new ScreenStruct(KEY_INSURANCE, bundle);
    }

    public static ScreenStruct createInsuranceScreen(DealRequestInfoParams requestInfoParams) {
        Bundle bundle = new Bundle();
        // putSerializable only accepts Serializable values, so DealRequestInfoParams has to stay
        // Serializable for this to compile.
        bundle.putSerializable("KEY_REQUEST_INFO", requestInfoParams);
        return new ScreenStruct(KEY_INSURANCE, bundle);
    }
}
