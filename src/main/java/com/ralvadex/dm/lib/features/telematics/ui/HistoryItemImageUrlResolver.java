/*
 * Builds image URLs for one device's history items by passing the stored device number and the
 * item id to the telematics repository. Until setDeviceNumber runs, lookups pass a null device
 * number.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

public class HistoryItemImageUrlResolver {
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private String deviceNumber;

    public HistoryItemImageUrlResolver(
            ConnectedVehicleTelematicsRepository telematicsRepository) {
        this.telematicsRepository = telematicsRepository;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getHistoryItemImageUrl(String historyItemId) {
        return telematicsRepository.getHistoryImageUrl(deviceNumber, historyItemId);
    }
}
