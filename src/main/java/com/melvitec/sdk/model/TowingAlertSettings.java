/*
 * Holds one nullable flag, fixed by the constructor and written by Gson under the JSON key
 * enabled.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TowingAlertSettings implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    public TowingAlertSettings(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEnabled() {
        return enabled;
    }
}
