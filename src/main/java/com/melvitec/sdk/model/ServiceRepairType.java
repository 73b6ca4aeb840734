/*
 * Repair kinds written to JSON as the strings "0", "1" and "2"; an unlisted value parses to null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ServiceRepairType {

    @SerializedName("0")
    NOT_DEFINED,

    @SerializedName("1")
    BENCH,

    @SerializedName("2")
    BODY,
}
