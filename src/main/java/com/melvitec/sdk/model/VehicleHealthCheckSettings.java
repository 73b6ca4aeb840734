/*
 * Carries one user setting, whether regular health checks are enabled, as a Gson-mapped,
 * Serializable value.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contains user's settings for vehicle health check.
 */

public class VehicleHealthCheckSettings implements Serializable {
    /**
     * Boxed Boolean, so an object built with the no-argument constructor, or read from JSON that
     * lacks this key, returns null from isRegularCheckEnabled. Unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("regularCheckEnabled")
    private Boolean regularCheckEnabled;

    public VehicleHealthCheckSettings() {

    }

    public VehicleHealthCheckSettings(Boolean regularCheckEnabled) {
        this.regularCheckEnabled = regularCheckEnabled;
    }

    public Boolean isRegularCheckEnabled() {
        return regularCheckEnabled;
    }

    public void setRegularCheckEnabled(Boolean regularCheckEnabled) {
        this.regularCheckEnabled = regularCheckEnabled;
    }

    @Override
    public String toString() {
        return "VehicleHealthCheckSettings {" +
                "regularCheckEnabled='" + isRegularCheckEnabled() + '\'' +
                '}';
    }
}
