/*
 * Maps the JSON strings "0" and "1" to SALESMAN and SERVICEMAN through Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public enum EmployeeType {
    @SerializedName("0")
    SALESMAN,

    @SerializedName("1")
    SERVICEMAN
}
