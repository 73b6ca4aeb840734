/*
 * States reported for remote car control, from UNPARSED through AVAILABLE. Gson reads each one
 * from the JSON string in its annotation, for example "ServiceMode" for SERVICE_MODE.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RemoteCarControlStateV1 {
    @SerializedName("Unparsed")
    UNPARSED,
    @SerializedName("None")
    NONE,
    @SerializedName("Unavailable")
    UNAVAILABLE,
    @SerializedName("DeviceUnavailable")
    DEVICE_UNAVAILABLE,
    @SerializedName("ConnectingWithDevice")
    CONNECTING_WITH_DEVICE,
    @SerializedName("ServiceMode")
    SERVICE_MODE,
    @SerializedName("Available")
    AVAILABLE
}
