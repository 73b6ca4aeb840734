/*
 * Holds an enabled flag and a duration in seconds, read from the JSON keys enabled and
 * durationSeconds.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinSettings implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    /**
     * Integer, so a missing duration stays null rather than 0, and callers that unbox it need a
     * null check.
     */
    @SerializedName("durationSeconds")
    private Integer durationSeconds;

    public PinSettings() {
    }

    public PinSettings(Boolean enabled, Integer durationSeconds) {
        this.enabled = enabled;
        this.durationSeconds = durationSeconds;
    }

    /**
     * Returns the Boolean as stored, which is null when the key was absent.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(Integer durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @Override
    public String toString() {
        return "PinSettings " +
                "{enabled='" + isEnabled() + '\'' +
                ", duration='" + isEnabled() + '\'' +
                ", durationSeconds='" + getDurationSeconds() + '\'' +
                '}';
    }
}
