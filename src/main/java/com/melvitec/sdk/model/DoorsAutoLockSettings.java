/*
 * Wraps one nullable enabled flag set by the constructor; isEnabled returns a Boolean, so unboxing
 * a null value throws.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoorsAutoLockSettings implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    public DoorsAutoLockSettings(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEnabled() {
        return enabled;
    }
}
