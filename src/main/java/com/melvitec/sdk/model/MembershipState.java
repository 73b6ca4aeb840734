/*
 * Enumerates the states a Membership can report; each constant travels in JSON as its annotated
 * capitalised word, for example ACTIVE as "Active".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MembershipState {
    @SerializedName(value = "None")
    NONE,
    @SerializedName(value = "Absent")
    ABSENT,
    @SerializedName(value = "Active")
    ACTIVE,
    @SerializedName(value = "Prolongation")
    PROLONGATION,
    @SerializedName(value = "Expired")
    EXPIRED,
    @SerializedName(value = "Disabled")
    DISABLED
}
