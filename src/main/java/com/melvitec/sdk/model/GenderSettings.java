/*
 * Holds one nullable enabled flag with no constructor argument or setter, so only deserialization
 * fills it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenderSettings implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    public Boolean isEnabled() {
        return enabled;
    }
}
