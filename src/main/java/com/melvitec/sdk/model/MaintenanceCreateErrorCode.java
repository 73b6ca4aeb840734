package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The class describes the definition of the error code when creating maintenance request.
 */
public enum MaintenanceCreateErrorCode {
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
