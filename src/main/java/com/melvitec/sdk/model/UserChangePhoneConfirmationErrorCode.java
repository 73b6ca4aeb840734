/*
 * Maps the error code strings of a phone change confirmation to constants, with "None" as NONE;
 * Gson yields null for any unlisted string.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * User change phone confirmation error code.
 *
 */
public enum UserChangePhoneConfirmationErrorCode {

    @SerializedName("None")
    NONE,

    @SerializedName("OtpIncorrect")
    OTP_INCORRECT,

    @SerializedName("PhoneExists")
    PHONE_EXISTS,

    @SerializedName("PhoneChangeNotRequested")
    PHONE_CHANGE_NOT_REQUESTED,

}
