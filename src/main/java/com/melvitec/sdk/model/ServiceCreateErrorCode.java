/*
 * Failure codes for service creation, read by Gson from the annotated JSON strings.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ServiceCreateErrorCode {

    @SerializedName("None")
    NONE,

    @SerializedName("ProofOfOwnershipRequired")
    PROOF_OF_OWNERSHIP_REQUIRED,
}
