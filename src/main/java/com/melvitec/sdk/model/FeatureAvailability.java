package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Defines availability of program feature
 */
@SuppressWarnings("unused")
public enum FeatureAvailability {
    /**
     * is not available
     */
    @SerializedName("Unavailable")
    UNAVAILABLE,

    /**
     * is not enabled
     */
    @SerializedName("Disabled")
    DISABLED,

    /**
     * is enabled
     */
    @SerializedName("Enabled")
    ENABLED
}
