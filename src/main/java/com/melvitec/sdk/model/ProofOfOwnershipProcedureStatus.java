/*
 * JSON carries the SerializedName text rather than the constant name, for example InProcess for
 * IN_PROCESS.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum  ProofOfOwnershipProcedureStatus {

    @SerializedName("None")
    NONE,

    @SerializedName("InProcess")
    IN_PROCESS,

    @SerializedName("Confirmed")
    CONFIRMED
}
