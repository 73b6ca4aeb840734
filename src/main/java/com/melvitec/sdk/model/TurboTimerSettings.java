/*
 * Holds the on/off flag and minute count for the turbo timer, mapped by Gson to the "enabled" and
 * "minutes" keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Turbo timer.
 *
 */
public class TurboTimerSettings implements Serializable {

    @SerializedName("enabled")
    private Boolean enabled = null;

    /**
     * Minute count with no bounds check; it is null when the JSON omits it.
     */
    @SerializedName("minutes")
    private Integer minutes = null;

    public TurboTimerSettings() {}

    public TurboTimerSettings(Boolean enabled, Integer minutes) {
        this.enabled = enabled;
        this.minutes = minutes;
    }

    /**
     * Boxed flag that may be null, so compare it with Boolean.TRUE.equals rather than unboxing it.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    @Override
    public String toString() {
        return "TurboTimerSettings {enabled='" + isEnabled() + "', minutes='" + getMinutes() + "'}";
    }

}
