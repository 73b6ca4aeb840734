/*
 * Maps the PIN mode strings None, SignIn and SignUp to constants.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PinMode {

    @SerializedName("None")
    NONE,

    @SerializedName("SignIn")
    SIGN_IN,

    @SerializedName("SignUp")
    SIGN_UP;
}
