/*
 * Holds a last sync time and a location-on flag as public final fields, set once in the
 * constructor; lastSyncDate is stored as given, null included.
 */
package com.ralvadex.dm.lib.features.dashboard;

import org.threeten.bp.ZonedDateTime;

public class CarOfflineInfoEventData {

    public final ZonedDateTime lastSyncDate;
    public final boolean isLocationOn;

    public CarOfflineInfoEventData(ZonedDateTime lastSyncDate, boolean isLocationOn) {
        this.lastSyncDate = lastSyncDate;
        this.isLocationOn = isLocationOn;
    }
}
