/*
 * Gson maps the JSON text None and ProvingOwnershipTimeout to the two constants.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ProofOfOwnershipPullErrorCode {

    @SerializedName("None")
    NONE,

    @SerializedName("ProvingOwnershipTimeout")
    PROVING_OWNERSHIP_TIMEOUT;
}
