/*
 * Single boxed enabled flag; isEnabled returns null, not false, when the JSON lacks the key.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlateNumberSettings implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    public Boolean isEnabled() {
        return enabled;
    }
}
