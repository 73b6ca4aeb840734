package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Mirrors ProofOfOwnershipStatus. Change both together, or a by-name conversion with valueOf
 * throws IllegalArgumentException.
 */
public enum ProofOfOwnershipSystemStatus {

    //Status is not set
    @SerializedName("None")
    NONE,

    @SerializedName("ToBeNotified")
    TO_BE_NOTIFIED,

    //Status after request
    @SerializedName("Requested")
    REQUESTED,

    //Time of proof is expired
    @SerializedName("Expired")
    EXPIRED,

    //User has denied
    @SerializedName("Denied")
    DENIED,

    //User has confirmed
    @SerializedName("Confirmed")
    CONFIRMED,

    //User canceled
    @SerializedName("Canceled")
    CANCELED
}
