/*
 * Lists movement and tracking states; each constant is exchanged in JSON as its annotated
 * camel-case word, for example WAITING_FOR_NEW_ROUTE as "WaitingForNewRoute".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MovingState {
    @SerializedName(value = "InRoute")
    IN_ROUTE,
    @SerializedName(value = "Towing")
    TOWING,
    @SerializedName(value = "Parking")
    PARKING,
    @SerializedName(value = "Untracked")
    UNTRACKED,
    @SerializedName(value = "ConnectingWithDevice")
    CONNECTING_WITH_DEVICE,
    @SerializedName(value = "WaitingForNewRoute")
    WAITING_FOR_NEW_ROUTE
}
