/*
 * Names the car indicators, from NONE to SPEED; Gson maps each constant to the PascalCase string
 * in its annotation, for example TIRES_PRESSURE to TiresPressure.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum CarIndicator {

    @SerializedName("None")
    NONE,

    @SerializedName("Doors")
    DOORS,

    @SerializedName("CentralLock")
    CENTRAL_LOCK,

    @SerializedName("TiresPressure")
    TIRES_PRESSURE,

    @SerializedName("Trunk")
    TRUNK,

    @SerializedName("Hood")
    HOOD,

    @SerializedName("Sunroof")
    SUNROOF,

    @SerializedName("Windows")
    WINDOWS,

    @SerializedName("Speed")
    SPEED;
}
