/*
 * Lists stock categories, each read from and written to JSON by Gson as its annotated string.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum StockType {
    @SerializedName("All") ALL,
    @SerializedName("New") NEW,
    @SerializedName("Used") USED,
    @Deprecated
    @SerializedName("Accessory") ACCESSORY,
    @SerializedName("Lifestyle") LIFESTYLE,
    @SerializedName("Autoparts") AUTOPARTS
}
