/*
 * Maps each request type to a JSON code from 0 to 13 that matches declaration order, so here
 * ordinal() equals the code. Reordering or inserting constants would break that match but would
 * leave the JSON mapping intact.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * It is used to send requests from the app
 */
public enum RequestType {

    @SerializedName("0")
    SERVICE_MAINTENANCE,
    @SerializedName("1")
    SERVICE,
    @SerializedName("2")
    TEST_DRIVE,
    @SerializedName("3")
    FEEDBACK,
    @SerializedName("4")
    INSURANCE,
    @SerializedName("5")
    CREDIT,
    @SerializedName("6")
    CALL,
    @SerializedName("7")
    CALL_STOCK,
    @SerializedName("8")
    AUTO_PART,
    @SerializedName("9")
    LIFESTYLE,
    @SerializedName("10")
    CALL_ACCESSORY,
    @SerializedName("11")
    CONTACT_EMPLOYEE,
    @SerializedName("12")
    SALESMAN_RATING,
    @SerializedName("13")
    SERVICEMAN_RATING
}
