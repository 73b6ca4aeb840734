/*
 * Maps history item categories to the JSON strings "Unknown", "Private" and "Business".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum HistoryItemCategory {

    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("Private")
    PRIVATE,

    @SerializedName("Business")
    BUSINESS
}
