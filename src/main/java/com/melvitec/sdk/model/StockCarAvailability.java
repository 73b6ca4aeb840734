/*
 * Two stock availability states, mapped to the JSON strings Available and AvailableOnBackorder.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum StockCarAvailability {
    @SerializedName("Available")
    AVAILABLE,
    @SerializedName("AvailableOnBackorder")
    AVAILABLE_ON_BACKORDER
}
