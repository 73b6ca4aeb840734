/*
 * Names the card fields a loyalty program can ask for. Each one is written to JSON as the string
 * in its SerializedName, for example OWNER_SURNAME becomes ownerSurname.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Possible card parameters for loyalty program.
 */
public enum LoyaltyProgramCardParams {

    @SerializedName(value = "number")
    NUMBER,

    @SerializedName(value = "pin")
    PIN,

    @SerializedName(value = "ownerFirstName")
    OWNER_FIRST_NAME,

    @SerializedName(value = "ownerMiddleName")
    OWNER_MIDDLE_NAME,

    @SerializedName(value = "ownerSurname")
    OWNER_SURNAME
}
