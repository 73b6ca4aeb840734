/*
 * Lists the states a dashboard can report, which Gson matches against the JSON strings shown; for
 * example, "DeviceOffline" becomes DEVICE_OFFLINE.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DashboardState {
    
    @SerializedName("Unparsed")
    UNPARSED,
    
    @SerializedName("Unknown")
    UNKNOWN,
    
    @SerializedName("Available")
    AVAILABLE,
    
    @SerializedName("DeviceOffline")
    DEVICE_OFFLINE
}
