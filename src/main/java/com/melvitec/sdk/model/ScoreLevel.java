/*
 * Two score levels, read from the JSON strings Low and High.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ScoreLevel {

    @SerializedName("Low")
    LOW,
    @SerializedName("High")
    HIGH
}
