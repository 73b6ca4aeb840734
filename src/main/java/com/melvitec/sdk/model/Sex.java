/*
 * Sex values mapped to the JSON strings Female and Male.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum Sex {

    @SerializedName("Female")
    FEMALE,

    @SerializedName("Male")
    MALE,
}
