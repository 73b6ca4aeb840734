/*
 * Indicator rows a remote car control status can list. Gson maps each constant to and from the
 * JSON string in its annotation, for example "EvBattery" for EV_BATTERY.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Car indicators enum.
 */
public enum RemoteCarControlRowIndicator {
    @SerializedName("None")
    NONE,
    @SerializedName("Rpm")
    RPM,
    @SerializedName("EvBattery")
    EV_BATTERY,
    @SerializedName("Voltage")
    VOLTAGE,
    @SerializedName("OutsideTemperature")
    OUTSIDE_TEMPERATURE
}
