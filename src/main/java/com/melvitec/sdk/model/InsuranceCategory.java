package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Type of insurance.
 */

public enum InsuranceCategory {
    /**
     * CASCO.
     */
    @SerializedName(value = "1")
    CASCO,

    /**
     * OSAGO.
     */
    @SerializedName(value = "2")
    OSAGO,

    /**
     * CASCO and OSAGO.
     */
    @SerializedName(value = "3")
    CASCO_AND_OSAGO,

    /**
     * o.g.p.o.
     */
    @SerializedName(value = "4")
    O_G_P_O
}
