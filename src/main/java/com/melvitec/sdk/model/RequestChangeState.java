/*
 * Gson-mapped outcome of a request change, read from "Accepted" or "Cancelled".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RequestChangeState {
    @SerializedName("Accepted")
    ACCEPTED,
    @SerializedName("Cancelled")
    CANCELLED
}
