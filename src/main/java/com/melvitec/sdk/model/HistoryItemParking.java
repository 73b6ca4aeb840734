/*
 * A HistoryItem that adds a parking location as a Coordinate, which is null if the JSON omits it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class HistoryItemParking extends HistoryItem {
    @SerializedName("location")
    private Coordinate location;

    public Coordinate getLocation() {
        return location;
    }
}
