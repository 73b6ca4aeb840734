package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * State: Unparsed - undetermined feature, it is a default value if the app does not know which value to set, Unknown - no information, Available, DeviceOffline - no device, feature cannot be used.
 */
public enum RoadSideAssistanceState {

    /**
     * Gson reads a string outside these four as null, not as UNPARSED.
     */
    @SerializedName("Unparsed")
    UNPARSED,
    @SerializedName("Unknown")
    UNKNOWN,
    @SerializedName("Available")
    AVAILABLE,
    @SerializedName("DeviceOffline")
    DEVICE_OFFLINE
}
