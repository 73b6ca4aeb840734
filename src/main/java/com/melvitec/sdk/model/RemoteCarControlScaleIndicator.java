/*
 * Gson-mapped choice of scale indicator for remote car control: NONE, FUEL or EV_BATTERY.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RemoteCarControlScaleIndicator {
    @SerializedName("None")
    NONE,
    @SerializedName("Fuel")
    FUEL,
    @SerializedName("EvBattery")
    EV_BATTERY
}
