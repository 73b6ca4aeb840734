package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The enum Reporting period.
 */
public enum ReportingPeriod {
    /**
     * The Never.
     */
    @SerializedName("Never")
    NEVER,
    /**
     * The Weekly.
     */
    @SerializedName("Weekly")
    WEEKLY,
    /**
     * The Monthly.
     */
    @SerializedName("Monthly")
    MONTHLY
}
