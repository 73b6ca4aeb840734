/*
 * Maps request states to numeric JSON codes that do not follow declaration order, so ordinal() is
 * not the code.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RequestState {

    @SerializedName("0")
    PENDING,
    @SerializedName("1")
    ACCEPTED,
    /**
     * Code 4 sits between ACCEPTED (1) and DONE (2) in declaration order.
     */
    @SerializedName("4")
    ACCEPTED_WITH_CHANGES,
    @SerializedName("2")
    DONE,
    @SerializedName("3")
    CANCELLED
}
