/*
 * Maps the acceptance strings Pending, Accepted and Rejected to constants.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PrivacyPolicyAcceptanceState {
    @SerializedName("Pending")
    PENDING,

    @SerializedName("Accepted")
    ACCEPTED,

    @SerializedName("Rejected")
    REJECTED
}
