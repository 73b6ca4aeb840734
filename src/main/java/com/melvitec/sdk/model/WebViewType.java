package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Enumeration of web view types that can be opened.
 */

public enum WebViewType {
    /** Opens sidebar web view. */
    @SerializedName("Sidebar") SIDEBAR,
    /** Opens shop web view. */
    @SerializedName("Shop") SHOP,
}
