/*
 * Settings for the service history feature: an on/off flag and a timeout given in seconds.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceHistorySettings implements Serializable {

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @SerializedName("enabled")
    private boolean enabled;

    /**
     * Integer wrapper: null when the key is absent, which toString prints as
     * updatedTimeoutInSeconds=null.
     */
    @SerializedName("updatedTimeoutInSeconds")
    private Integer updatedTimeoutInSeconds;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getUpdatedTimeoutInSeconds() {
        return updatedTimeoutInSeconds;
    }

    public void setUpdatedTimeoutInSeconds(Integer updatedTimeoutInSeconds) {
        this.updatedTimeoutInSeconds = updatedTimeoutInSeconds;
    }

    /**
     * Prints the fields directly without quotes, e.g. ServiceHistorySettings{enabled=true,
     * updatedTimeoutInSeconds=30}.
     */
    @Override
    public String toString() {
        return "ServiceHistorySettings{" +
                "enabled=" + enabled +
                ", updatedTimeoutInSeconds=" + updatedTimeoutInSeconds +
                '}';
    }
}
