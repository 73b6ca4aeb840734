/*
 * Maps the spare-parts flow's screen keys to fragment constructors and hosts those fragments in
 * the R.id.content container of the given activity. createActivityIntent sends KEY_ADD_VEHICLE to
 * the VIN car-adding screen and leaves every other key to the base class.
 */
package com.ralvadex.dm.lib.features.spareparts.routing;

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
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment;

import javax.inject.Inject;

public class SparePartsNavigator extends BaseNavigator {

    @Inject
    public SparePartsNavigator(final BaseActivity activity, final AccessManager accessManager, final AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        // Constructor references are registered, not fragment instances.
        addFragment("KEY_DEALER", SelectDealerFragment::new);
        addFragment("KEY_DETAILS", SparePartsDetailsFragment::new);
        addFragment("KEY_VEHICLES", SelectUserVehicleFragment::new);
        // KEY_VIEW_REQUEST and KEY_RESULT both build a SparePartsResultFragment, so these two keys
        // open the same screen class.
        addFragment("KEY_VIEW_REQUEST", SparePartsResultFragment::new);
        addFragment("KEY_RESULT", SparePartsResultFragment::new);
        addFragment("KEY_SUCCESS", ServiceRequestResultFragment::new);
        addFragment("KEY_LOADING", LoadingFragment::new);
    }

    @Override
    protected Intent createActivityIntent(final Context context, final String screenKey, final Object data) {
        switch (screenKey) {
            // Passes true unchanged to CarScreens.startCarAddingByVin. The data argument is not
            // used for this key.
            case "KEY_ADD_VEHICLE": return CarScreens.startCarAddingByVin(context, true);
            default: return super.createActivityIntent(context, screenKey, data);
        }

    }

}
