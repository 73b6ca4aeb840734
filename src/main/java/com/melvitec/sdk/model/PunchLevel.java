/*
 * Levels are declared from MAX to VERY_LOW, so ordinal() runs from 0 to 4, and JSON uses text such
 * as VeryLow.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PunchLevel {

    @SerializedName("Max")
    MAX,

    @SerializedName("High")
    HIGH,

    @SerializedName("Medium")
    MEDIUM,

    @SerializedName("Low")
    LOW,

    @SerializedName("VeryLow")
    VERY_LOW;
}
