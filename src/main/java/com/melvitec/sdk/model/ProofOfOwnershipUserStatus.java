/*
 * Per-user proof statuses given as JSON strings; unlike ProofOfOwnershipStatus, this enum has no
 * ToBeNotified, Denied or Canceled values.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum  ProofOfOwnershipUserStatus {

    @SerializedName("None")
    NONE,

    @SerializedName("Requested")
    REQUESTED,

    @SerializedName("Expired")
    EXPIRED,

    @SerializedName("Confirmed")
    CONFIRMED;
}
