package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Duration enum
 */
public enum DurationUnit {
    /**
     * None
     */
    @SerializedName("None")
    NONE,

    /**
     * Days
     */
    @SerializedName("Days")
    DAYS,

    /**
     * Weeks
     */
    @SerializedName("Weeks")
    WEEKS,

    /**
     * Months
     */
    @SerializedName("Months")
    MONTHS,

    /**
     * Years
     */
    @SerializedName("Years")
    YEARS
}
