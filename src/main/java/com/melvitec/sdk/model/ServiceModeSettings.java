/*
 * Holds one nullable flag, set once through the constructor and written by Gson under the JSON key
 * enabled.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceModeSettings implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    public ServiceModeSettings(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEnabled() {
        return enabled;
    }
}
