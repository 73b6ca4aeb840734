package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The enum Report state.
 */
public enum ReportState {
    /**
     * The Complete.
     */
    @SerializedName("Complete")
    COMPLETE,
    /**
     * The Processing.
     */
    @SerializedName("Processing")
    PROCESSING
}
