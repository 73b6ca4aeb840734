/*
 * Three engine button states read by Gson from Unavailable, On and Off. With Gson's default enum
 * handling, any other string yields null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum EngineButtonState {
    /**
     * Unavailable
     */
    @SerializedName("Unavailable")
    UNAVAILABLE,

    /**
     * On
     */
    @SerializedName("On")
    ON,

    /**
     * Off
     */
    @SerializedName("Off")
    OFF
}
