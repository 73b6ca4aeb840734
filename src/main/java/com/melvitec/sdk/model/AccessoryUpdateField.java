/*
 * Gson writes each constant as its numeric string, from REGION as "1" up to AVAILABILITY as "6",
 * and reads those strings back into the same constants.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum AccessoryUpdateField {

    @SerializedName("1")
    REGION,

    @SerializedName("2")
    DEALER,

    @SerializedName("3")
    BRAND,

    @SerializedName("4")
    CATEGORY,

    @SerializedName("5")
    PRICE,

    @SerializedName("6")
    AVAILABILITY
}
