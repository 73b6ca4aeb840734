package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Enumeration of vehicle types access to.
 */

public enum VehicleAccessType {
    /** Master vehicle of current account. */
    @SerializedName("1") MASTER,
    /** Guest vehicle for current account. */
    @SerializedName("2") GUEST,
}
