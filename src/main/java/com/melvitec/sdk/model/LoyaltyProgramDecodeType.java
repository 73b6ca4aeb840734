package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The class describes the definition of decode type for loyalty program.
 */
public enum LoyaltyProgramDecodeType {
    @SerializedName(value = "None")
    NONE,

    @SerializedName(value = "EAN13")
    EAN13,

    /**
     * The wire value "QR" is read into, and written from, the constant QE.
     */
    @SerializedName(value = "QR")
    QE,

    @SerializedName(value = "CODE128")
    CODE128
}
