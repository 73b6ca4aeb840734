/*
 * Navigator for the service-request flow that places its fragment screens in the activity's
 * content container. The constructor registers fragment factories for the dealer, vehicle, success
 * and loading keys. The activity-intent hook sends the add-vehicle key to the car-adding-by-VIN
 * activity and leaves every other key to the base navigator.
 */
package com.ralvadex.dm.lib.features.services.routing;

import android.content.Context;
import android.content.Intent;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;

import javax.inject.Inject;

public class BaseServiceNavigator extends BaseNavigator {

    @Inject
    protected BaseServiceNavigator(BaseActivity activity, AccessManager accessManager,
                                   AppConfig appConfig) {
        // R.id.content is the container the registered fragments are shown in.
        super(activity, R.id.content, accessManager, appConfig);
        // Each key is mapped to a constructor reference, so a fresh fragment is created each time
        // that screen is opened.
        addFragment(ServiceScreens.KEY_DEALER, SelectDealerFragment::new);
        addFragment(ServiceScreens.KEY_VEHICLES, SelectUserVehicleFragment::new);
        addFragment(ServiceScreens.KEY_SUCCESS, ServiceRequestResultFragment::new);
        addFragment(ServiceScreens.KEY_LOADING, LoadingFragment::new);
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        switch (screenKey) {
            case ServiceScreens.KEY_ADD_VEHICLE:
                // The data argument is not used for this key; the flag true is passed straight to
                // the car screen builder.
                return CarScreens.startCarAddingByVin(context, true);
            default:
                return super.createActivityIntent(context, screenKey, data);
        }
    }
}
