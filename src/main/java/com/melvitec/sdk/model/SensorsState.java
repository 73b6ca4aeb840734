/*
 * Sensor tracking states, read from the JSON strings Tracked, Untracked and ConnectingWithDevice.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * State: Tracked, Untracked, ConnectingWithDevice.
 */
public enum SensorsState {

    @SerializedName("Tracked")
    TRACKED,
    @SerializedName("Untracked")
    UNTRACKED,
    @SerializedName("ConnectingWithDevice")
    CONNECTING_WITH_DEVICE
}
