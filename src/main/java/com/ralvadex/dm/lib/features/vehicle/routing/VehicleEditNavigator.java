/*
 * Navigator for the vehicle edit flow. It hosts its screens in the activity's root content view
 * and pairs each of the three vehicle-edit screen keys with a fragment constructor reference.
 */
package com.ralvadex.dm.lib.features.vehicle.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment;

import javax.inject.Inject;

public class VehicleEditNavigator extends BaseNavigator {

    @Inject
    protected VehicleEditNavigator(BaseActivity baseActivity, AccessManager accessManager, AppConfig appConfig) {
        // android.R.id.content is the platform id of the activity's root content container, which
        // is the container passed to the base navigator.
        super(baseActivity, android.R.id.content, accessManager, appConfig);
        // The registrations happen in the constructor, so all three keys are paired with their
        // fragment constructors before any navigation call can reach this navigator.
        addFragment(Screens.VEHICLE_EDIT.SCREEN_BRAND_SELECT, BrandSelectFragment::new);
        addFragment(Screens.VEHICLE_EDIT.SCREEN_MODEL_SELECT, ModelSelectFragment::new);
        addFragment(Screens.VEHICLE_EDIT.SCREEN_VEHICLE_SAVE, VehicleEditFragment::new);
    }
}
