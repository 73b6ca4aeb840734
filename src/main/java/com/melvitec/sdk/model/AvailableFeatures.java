/*
 * Maps three feature-set strings to constants for Gson; a JSON string other than "None",
 * "TelematicsAndCustomerRetention" or "CustomerRetentionOnly" is read as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Дополнительные возможности приложения.
 */
public enum AvailableFeatures {

    @SerializedName("None")
    NONE,
    @SerializedName("TelematicsAndCustomerRetention")
    TELEMATICS_AND_CUSTOMER_RETENTION,
    @SerializedName("CustomerRetentionOnly")
    CUSTOMER_RETENTION_ONLY
}
