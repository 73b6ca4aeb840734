/*
 * Maps feedback kinds to the JSON strings "0" to "2", with "0" standing for NONE.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum FeedbackType {

    @SerializedName("0")
    NONE,

    @SerializedName("1")
    SUGGESTION,

    @SerializedName("2")
    COMPLAIN
}
