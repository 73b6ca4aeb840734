/*
 * Gson maps these three constants to the exact strings None, Subscription and NationalSalesCompany
 * rather than to the constant names.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DealerListShowType {
    @SerializedName("None")
    NONE,
    @SerializedName("Subscription")
    SUBSCRIPTION,
    @SerializedName("NationalSalesCompany")
    NATIONAL_SALES_COMPANY;
}
