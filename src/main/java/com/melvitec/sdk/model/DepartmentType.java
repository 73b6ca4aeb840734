/*
 * Gson reads JSON "0" as SALESMAN and "1" as SERVICEMAN.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DepartmentType {

    @SerializedName("0")
    SALESMAN,

    @SerializedName("1")
    SERVICEMAN
}
