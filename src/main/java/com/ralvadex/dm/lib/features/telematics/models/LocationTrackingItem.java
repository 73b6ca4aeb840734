/*
 * A HistoryItem subtype that adds the vehicle's moving state and access type. Both are fixed at
 * construction and only read back through getters; the constructor sets no inherited HistoryItem
 * fields.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.VehicleAccessType;

public class LocationTrackingItem extends HistoryItem {

    private final MovingState movingState;
    private final VehicleAccessType accessType;

    public LocationTrackingItem(MovingState movingState, VehicleAccessType accessType) {
        this.movingState = movingState;
        this.accessType = accessType;
    }

    public MovingState getMovingState() {
        return movingState;
    }

    public VehicleAccessType getAccessType() {
        return accessType;
    }
}
