/*
 * Maps the push inbox event code strings to constants. The codes are not consecutive: for example,
 * "10" reads as PERSONAL_OFFER and "99" as GENERIC_MESSAGE.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PushInboxEventType {
    @SerializedName("1")
    PLAN_SERVICE_CONFIRM,

    @SerializedName("2")
    PLAN_SERVICE_CHANGED,

    @SerializedName("4")
    SERVICE_CONFRIM,

    @SerializedName("5")
    SERVICE_CHANGED,

    @SerializedName("7")
    TEST_DRIVE_CONFIRM,

    @SerializedName("8")
    TEST_DRIVE_CHANGED,

    @SerializedName("10")
    PERSONAL_OFFER,

    @SerializedName("11")
    SPECIAL_OFFER,

    @SerializedName("12")
    DEALER_CHAT,

    @SerializedName("14")
    INSURANCE_CONFIRM,

    @SerializedName("15")
    INSURANCE_CHANGED,

    @SerializedName("16")
    CREDIT_CONFIRM,

    @SerializedName("17")
    CREDIT_CHANGED,

    @SerializedName("22")
    AUTO_PARTS_CONFIRMED,

    @SerializedName("23")
    AUTO_PARTS_CHANGED,

    @SerializedName("31")
    LIFESTYLE_CONFIRM,

    @SerializedName("32")
    LIFESTYLE_CHANGED,

    @SerializedName("99")
    GENERIC_MESSAGE,

    /**
     * Has no SerializedName, so Gson matches it only by its constant name; a code that is missing
     * from this list does not become UNKNOWN.
     */
    UNKNOWN
}
