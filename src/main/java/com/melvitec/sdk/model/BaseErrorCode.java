/*
 * Maps "None" and "ProofOfOwnershipRequired" to constants; these are the same two strings
 * AutoPartCreateErrorCode uses, but in a separate type.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Коды ошибок.
 */
public enum BaseErrorCode {

    @SerializedName("None")
    NONE,
    @SerializedName("ProofOfOwnershipRequired")
    PROOF_OF_OWNERSHIP_REQUIRED
}
