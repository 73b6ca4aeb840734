/*
 * Lists the actuality values of a MembershipStatus, each sent in JSON as its annotated word, such
 * as EXPIRED as "Expired".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MembershipStatusActuality {
    @SerializedName(value = "Inactive")
    INACTIVE,
    @SerializedName(value = "Active")
    ACTIVE,
    @SerializedName(value = "Prolongation")
    PROLONGATION,
    @SerializedName(value = "Expired")
    EXPIRED
}
