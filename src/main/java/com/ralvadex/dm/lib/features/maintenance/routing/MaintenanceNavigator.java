/*
 * Maps the maintenance flow's screen keys to fragment constructors and turns the add-vehicle key
 * into an activity intent. The constructor passes R.id.content and the injected services to
 * BaseNavigator, then registers each key through addFragment. createActivityIntent handles
 * "KEY_ADD_VEHICLE" itself and leaves every other key to BaseNavigator.
 */
package com.ralvadex.dm.lib.features.maintenance.routing;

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
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectServiceTimeFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;

import javax.inject.Inject;

public class MaintenanceNavigator extends BaseNavigator {

  @Inject
  public MaintenanceNavigator(BaseActivity baseActivity,
      AccessManager accessManager,
      AppConfig appConfig) {
    super(baseActivity, R.id.content, accessManager, appConfig);


    // The keys mix string literals and MaintenanceScreens constants. A literal must match the key
    // used when navigating exactly; for example, MaintenanceScreens.KEY_EMPLOYEE has the value
    // "KEY_EMPLOYEE".
    addFragment("KEY_DEALER", SelectDealerFragment::new);

    addFragment(MaintenanceScreens.KEY_EMPLOYEE, SelectEmployeeFragment::new);

    addFragment("KEY_DETAILS", MaintenanceDetailsFragment::new);

    addFragment("KEY_VEHICLES", SelectUserVehicleFragment::new);

    addFragment(MaintenanceScreens.KEY_TIME, SelectServiceTimeFragment::new);

    addFragment(MaintenanceScreens.KEY_TYPE, MaintenanceTypeFragment::new);

    // Both KEY_RESULT and KEY_VIEW_REQUEST create a MaintenanceEnrollFragment, so the two keys
    // open the same fragment type.
    addFragment("KEY_RESULT", MaintenanceEnrollFragment::new);

    addFragment("KEY_VIEW_REQUEST", MaintenanceEnrollFragment::new);

    addFragment("KEY_SUCCESS", ServiceRequestResultFragment::new);

    addFragment("KEY_LOADING", LoadingFragment::new);
  }

  @Override
  protected Intent createActivityIntent(Context context, String key, Object data) {
    switch (key) {
      case "KEY_ADD_VEHICLE":
        return CarScreens.startCarAddingByVin(context, true);
      default:
        // Any key not matched above is handled by BaseNavigator.
        return super.createActivityIntent(context, key, data);
    }
  }
}
