/*
 * Three stock sources, mapped to the JSON strings Unavailable, Native and WebView.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum StockSource {
    @SerializedName("Unavailable")
    UNAVAILABLE,
    @SerializedName("Native")
    NATIVE,
    @SerializedName("WebView")
    WEB_VIEW
}
