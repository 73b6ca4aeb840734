/*
 * Maps the status strings used in JSON, such as "Low", to constants; Gson yields null for any
 * other string.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tyre pressure status type.
 *
 */
public enum TirePressureStatusType {

    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("Normal")
    NORMAL,

    @SerializedName("Low")
    LOW,

    @SerializedName("Fault")
    FAULT,

    @SerializedName("Alert")
    ALERT,

}
