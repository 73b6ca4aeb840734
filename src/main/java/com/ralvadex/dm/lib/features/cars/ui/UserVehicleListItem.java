/*
 * List model that wraps a UserVehicle with a flag marking it as the currently selected vehicle,
 * and exposes the values a list row needs.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class UserVehicleListItem extends ModelAbstract {
    private final UserVehicle userVehicle;
    private final boolean isCurrent;

    public UserVehicleListItem(UserVehicle userVehicle, boolean isCurrent) {
        this.userVehicle = userVehicle;
        this.isCurrent = isCurrent;
    }

    public String getTitle() {
        return userVehicle.getVehicleName();
    }

    /**
     * Only a null device number counts as not connected; the renderer shows the badge from
     * UserVehicleState instead of using this check.
     */
    public boolean isConnected() {
        return userVehicle.getDeviceNumber() != null;
    }

    public UserVehicle getUserVehicle() {
        return userVehicle;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public String getVehicleImageUrl() {
        return UserVehicleExt.getVehicleImageUrl(userVehicle);
    }
}
