package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Defines acceptance state
 */
public enum EulaAcceptanceState {
    /**
     * Acceptance is pending
     */
    @SerializedName("Pending")
    PENDING,

    /**
     * Acceptance accepted
     */
    @SerializedName("Accepted")
    ACCEPTED,

    /**
     * Acceptance rejected
     */
    @SerializedName("Rejected")
    REJECTED
}
