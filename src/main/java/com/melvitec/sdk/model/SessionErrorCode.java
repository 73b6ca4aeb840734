/*
 * Reasons a session request can fail, read from the annotated strings; any unlisted string becomes
 * null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum SessionErrorCode {

    @SerializedName("None")
    NONE,

    @SerializedName("AnotherSessionIsInProgress")
    ANOTHER_SESSION_IS_IN_PROGRESS,

    @SerializedName("DeviceIsOffline")
    DEVICE_IS_OFFLINE,

    @SerializedName("ProofOfOwnershipRequired")
    PROOF_OF_OWNERSHIP_REQUIRED
}
