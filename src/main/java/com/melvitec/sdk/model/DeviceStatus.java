/*
 * Gson maps the JSON strings "Offline" and "Online" onto these two constants.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum  DeviceStatus {
    @SerializedName("Offline")
    OFFLINE,
    @SerializedName("Online")
    ONLINE
}
