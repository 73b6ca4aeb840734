/*
 * Maps the error strings of a phone change request, such as "PhoneExists", to constants; Gson
 * yields null for any other string.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * User change phone error code.
 *
 */
public enum UserChangePhoneErrorCode {

    @SerializedName("None")
    NONE,

    @SerializedName("PhoneMustBeDifferent")
    PHONE_MUST_BE_DIFFERENT,

    @SerializedName("PhoneExists")
    PHONE_EXISTS,

    @SerializedName("Locked")
    LOCKED,

}
