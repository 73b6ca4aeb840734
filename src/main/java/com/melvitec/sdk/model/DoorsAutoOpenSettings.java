/*
 * Wraps one nullable enabled flag set by the constructor; isEnabled returns a Boolean, so unboxing
 * a null value throws.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoorsAutoOpenSettings implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    public DoorsAutoOpenSettings(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEnabled() {
        return enabled;
    }
}
