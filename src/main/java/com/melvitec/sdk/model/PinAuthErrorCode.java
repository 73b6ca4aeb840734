/*
 * Maps the code strings of a PIN authentication error to constants. Gson matches each JSON value
 * to the constant whose SerializedName equals it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PinAuthErrorCode {

    @SerializedName("None")
    NONE,

    @SerializedName("PinNotSet")
    PIN_NOT_SET,

    @SerializedName("Locked")
    LOCKED,

    @SerializedName("PinIncorrect")
    PIN_INCORRECT,

    @SerializedName("SessionTokenIncorrect")
    SESSION_TOKEN_INCORRECT;
}
