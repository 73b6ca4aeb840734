/*
 * Maps "None" and "Locked" from JSON to the two user creation error codes.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * User creation error code.
 *
 */
public enum UserCreationErrorCode {

    @SerializedName("None")
    NONE,

    @SerializedName("Locked")
    LOCKED,

}
