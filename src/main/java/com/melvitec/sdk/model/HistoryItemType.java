/*
 * Maps history item kinds, from BeginningOfTime through Event, to their PascalCase JSON strings
 * through Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum HistoryItemType {

    @SerializedName("BeginningOfTime")
    BEGINNING_OF_TIME,

    @SerializedName("Route")
    ROUTE,

    @SerializedName("Parking")
    PARKING,

    @SerializedName("Towing")
    TOWING,

    @SerializedName("Event")
    EVENT
}
