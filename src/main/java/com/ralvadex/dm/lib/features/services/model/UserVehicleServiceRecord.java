package com.ralvadex.dm.lib.features.services.model;

import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

/**
 * Service request data for one of the user's vehicles at a dealer.
 */
public class UserVehicleServiceRecord extends DealerServiceRecord {
    private UserVehicle userVehicle;

    public UserVehicle getUserVehicle() {
        return userVehicle;
    }

    public void setUserVehicle(UserVehicle userVehicle) {
        this.userVehicle = userVehicle;
    }
}
