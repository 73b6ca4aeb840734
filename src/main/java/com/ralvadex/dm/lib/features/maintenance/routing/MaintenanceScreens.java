/*
 * Builds ScreenStruct entries that all open the KEY_MAINTENANCE screen. They differ only in the
 * single extra their Bundle carries: nothing, a dealer id, a service id or DealRequestInfoParams.
 * Whatever reads them must use the same literal Bundle keys.
 */
package com.ralvadex.dm.lib.features.maintenance.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class MaintenanceScreens extends ServiceScreens {

    /**
     * MaintenanceNavigator also registers KEY_EMPLOYEE, KEY_TIME and KEY_TYPE as fragment keys.
     */
    public static final String KEY_MAINTENANCE = "KEY_MAINTENANCE";

    public static final String KEY_EMPLOYEE = "KEY_EMPLOYEE";

    public static final String KEY_TIME = "KEY_TIME";
    public static final String KEY_TYPE = "KEY_TYPE";


    public static ScreenStruct createMaintenanceScreen() {
        return new ScreenStruct(KEY_MAINTENANCE, new Bundle());
    }

    public static ScreenStruct createMaintenanceScreenByDealerId(String dealerId) {
        Bundle bundle = new Bundle();

        // A String can be stored with putSerializable because String implements Serializable.
        bundle.putSerializable("KEY_DEALER_ID", dealerId);

        return new ScreenStruct(KEY_MAINTENANCE, bundle);
    }

    public static ScreenStruct createMaintenanceScreenByServiceId(String serviceId) {
        Bundle bundle = new Bundle();

        bundle.putSerializable("KEY_SERVICE_ID", serviceId);

        return new ScreenStruct(KEY_MAINTENANCE, bundle);
    }

    public static ScreenStruct createMaintenanceScreen(DealRequestInfoParams params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_REQUEST_INFO", params);

        return new ScreenStruct(KEY_MAINTENANCE, bundle);
    }
}
