/*
 * Builds ScreenStruct values that all open the spare-parts flow under KEY_SPARE_PARTS. They differ
 * only in the start arguments: none, a dealer id, a service id, or deal request parameters. Each
 * factory puts at most one entry into a fresh Bundle.
 */
package com.ralvadex.dm.lib.features.spareparts.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class SparePartsScreens extends ServiceScreens {

    public static final String KEY_SPARE_PARTS = "KEY_SPARE_PARTS";

    public static ScreenStruct createSparePartsScreen() {
        return new ScreenStruct(KEY_SPARE_PARTS, new Bundle());
    }

    public static ScreenStruct createSparePartsScreenByDealerId(String dealerId) {
        Bundle arguments = new Bundle();
        // The id is stored with putSerializable, which accepts a String because String implements
        // Serializable.
        arguments.putSerializable("KEY_DEALER_ID", dealerId);

        return new ScreenStruct(KEY_SPARE_PARTS, arguments);
    }

    public static ScreenStruct createSparePartsScreenByServiceId(String serviceId) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("KEY_SERVICE_ID", serviceId);

        return new ScreenStruct(KEY_SPARE_PARTS, arguments);
    }

    public static ScreenStruct createSparePartsScreen(DealRequestInfoParams params) {
        Bundle arguments = new Bundle();
        // Because the value goes through putSerializable, DealRequestInfoParams has to implement
        // Serializable for this call to compile.
        arguments.putSerializable("KEY_REQUEST_INFO", params);
        return new ScreenStruct(KEY_SPARE_PARTS, arguments);
    }
}
