/*
 * Readiness error codes, matched by exact JSON text; AlreadyStarted and UserCantAccessDevice also
 * appear among the start error codes.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum  ProofOfOwnershipReadinessErrorCode {

    @SerializedName("None")
    NONE,

    @SerializedName("AlreadyStarted")
    ALREADY_STARTED,

    @SerializedName("UserCantAccessDevice")
    USER_CANT_ACCESS_DEVICE;
}
