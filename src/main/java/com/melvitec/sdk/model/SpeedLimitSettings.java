/*
 * Groups three nullable values fixed by the constructor and written by Gson under enabled,
 * editable and value.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpeedLimitSettings implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    /**
     * Stored and serialized, but no getter reads it back.
     */
    @SerializedName("editable")
    private Boolean editable;

    @SerializedName("value")
    private Integer value;

    public SpeedLimitSettings(Boolean enabled, Boolean editable, Integer value) {
        this.enabled = enabled;
        this.editable = editable;
        this.value = value;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public Integer getValue() {
        return value;
    }
}
