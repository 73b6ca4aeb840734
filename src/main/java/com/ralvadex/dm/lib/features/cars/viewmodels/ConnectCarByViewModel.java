/*
 * Base for connect-car screens: holds the vehicle being connected and a dialog helper built from
 * the same activity handed to the base view model.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class ConnectCarByViewModel extends BaseViewModel {

    protected CarConnectionDialogs dialogs;
    /**
     * Stays null until init is called, and subclasses read it with null checks.
     */
    protected UserVehicle userVehicle;

    public ConnectCarByViewModel (BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        dialogs = new CarConnectionDialogs(activity);
    }

    public void init(UserVehicle userVehicle) {
        this.userVehicle = userVehicle;
    }

    /**
     * Closing goes through the activity's back handling rather than finishing the activity
     * directly.
     */
    public void close() {
        getActivity().onBackPressed();
    }
}
