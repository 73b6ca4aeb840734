package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Insurance create request error code.
 */

public enum InsuranceCreateErrorCode {
    /**
     * The JSON string "None" maps to this constant.
     */
    @SerializedName(value = "None")
    NONE,

    /**
     * Proof of ownership required.
     */
    @SerializedName(value = "ProofOfOwnershipRequired")
    PROOF_OF_OWNERSHIP_REQUIRED
}
