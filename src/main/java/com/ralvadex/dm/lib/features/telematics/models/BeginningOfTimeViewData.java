/*
 * Mutable pair holding a HistoryItemBeginingOfTime item together with a UserVehicle, so the two
 * travel as one object. Both values come from the constructor and can be replaced through setters,
 * and none of them is checked for null.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.melvitec.sdk.model.HistoryItemBeginingOfTime;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class BeginningOfTimeViewData {
    private HistoryItemBeginingOfTime item;
    private UserVehicle userVehicle;

    public BeginningOfTimeViewData(HistoryItemBeginingOfTime item, UserVehicle userVehicle) {
        this.item = item;
        this.userVehicle = userVehicle;
    }

    public HistoryItemBeginingOfTime getItem() {
        return item;
    }

    public void setItem(HistoryItemBeginingOfTime item) {
        this.item = item;
    }

    public UserVehicle getUserVehicle() {
        return userVehicle;
    }

    public void setUserVehicle(UserVehicle userVehicle) {
        this.userVehicle = userVehicle;
    }
}
