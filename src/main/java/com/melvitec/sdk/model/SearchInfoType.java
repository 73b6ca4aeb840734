package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Type of the information to be sent by the server.
 */
public enum SearchInfoType {

    /**
     * These PascalCase strings go on the wire, never the constant names.
     */
    @SerializedName("NewsAndSpecials")
    NEWS_AND_SPECIALS,
    @SerializedName("Dealers")
    DEALERS,
    @SerializedName("Employees")
    EMPLOYEES
}
