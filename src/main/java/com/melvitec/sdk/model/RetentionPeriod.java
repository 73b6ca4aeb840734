package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Defines period the server keeps the information about the requests of each type.
 */
public enum RetentionPeriod {

    /**
     * Gson reads and writes the PascalCase names shown, not the constant names. An unknown name
     * reads as null.
     */
    @SerializedName("DoNotKeep")
    DO_NOT_KEEP,
    @SerializedName("KeepFor1Date")
    KEEP_FOR1_DATE,
    @SerializedName("KeepFor1Week")
    KEEP_FOR1_WEEK,
    @SerializedName("KeepFor1Month")
    KEEP_FOR1_MONTH,
    @SerializedName("KeepForever")
    KEEP_FOREVER
}
