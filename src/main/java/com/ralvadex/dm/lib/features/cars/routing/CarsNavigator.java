/*
 * Navigator for the car feature that places its fragments in the host activity's R.id.content
 * container and maps two screen keys to fragment constructors.
 */
package com.ralvadex.dm.lib.features.cars.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment;
import com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment;

import javax.inject.Inject;

public class CarsNavigator extends BaseNavigator {

    @Inject
    public CarsNavigator(BaseActivity parentHost, AccessManager accessManager, AppConfig appConfig) {
        // The superclass is set up first, then KEY_MY_CARS_CONTENT is mapped to the vehicle list
        // fragment and KEY_ADD_USER to the add-guest fragment through constructor references.
        super(parentHost, R.id.content, accessManager, appConfig);

        addFragment(CarScreens.KEY_MY_CARS_CONTENT, VehiclesListFragment::new);
        addFragment(CarScreens.KEY_ADD_USER, AddGuestFragment::new);
    }
}
