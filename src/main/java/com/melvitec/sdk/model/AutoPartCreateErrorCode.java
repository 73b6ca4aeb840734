/*
 * Maps the code strings "None" and "ProofOfOwnershipRequired" to constants; any other string read
 * by Gson yields null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Коды ошибок.
 */
public enum AutoPartCreateErrorCode {

    @SerializedName("None")
    NONE,
    @SerializedName("ProofOfOwnershipRequired")
    PROOF_OF_OWNERSHIP_REQUIRED
}
