package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Same constants and wire names as ProofOfOwnershipSystemStatus. Mapping between the two by name()
 * works only while both lists match.
 */
public enum ProofOfOwnershipStatus {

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
