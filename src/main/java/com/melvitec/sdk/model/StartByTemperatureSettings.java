/*
 * Holds two independent temperature triggers, high and low, each an enabled flag paired with an
 * integer threshold, mapped by Gson to keys of the same names. The class stores the four values as
 * given. It never checks that a value is present when its flag is on, or that the low value sits
 * below the high one.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartByTemperatureSettings implements Serializable {
    @SerializedName("highTemperatureEnabled")
    private Boolean highTemperatureEnabled;

    @SerializedName("highTemperatureValue")
    private Integer highTemperatureValue;

    @SerializedName("lowTemperatureEnabled")
    private Boolean lowTemperatureEnabled;

    @SerializedName("lowTemperatureValue")
    private Integer lowTemperatureValue;

    public StartByTemperatureSettings() {
    }

    /**
     * Argument order is the high flag, then its value, then the low flag and its value.
     */
    public StartByTemperatureSettings(Boolean highTemperatureEnabled, Integer highTemperatureValue, Boolean lowTemperatureEnabled, Integer lowTemperatureValue) {
        this.highTemperatureEnabled = highTemperatureEnabled;
        this.highTemperatureValue = highTemperatureValue;
        this.lowTemperatureEnabled = lowTemperatureEnabled;
        this.lowTemperatureValue = lowTemperatureValue;
    }

    /**
     * The Boolean getters return the boxed value, so a missing flag comes back as null rather than
     * false; test with Boolean.TRUE.equals before branching.
     */
    public Boolean isHighTemperatureEnabled() {
        return highTemperatureEnabled;
    }

    public void setHighTemperatureEnabled(Boolean highTemperatureEnabled) {
        this.highTemperatureEnabled = highTemperatureEnabled;
    }

    public Integer getHighTemperatureValue() {
        return highTemperatureValue;
    }

    public void setHighTemperatureValue(Integer highTemperatureValue) {
        this.highTemperatureValue = highTemperatureValue;
    }

    public Boolean isLowTemperatureEnabled() {
        return lowTemperatureEnabled;
    }

    public void setLowTemperatureEnabled(Boolean lowTemperatureEnabled) {
        this.lowTemperatureEnabled = lowTemperatureEnabled;
    }

    public Integer getLowTemperatureValue() {
        return lowTemperatureValue;
    }

    public void setLowTemperatureValue(Integer lowTemperatureValue) {
        this.lowTemperatureValue = lowTemperatureValue;
    }

    @Override
    public String toString() {
        return "StartByTemperatureSettings {highTemperatureEnabled='" + isHighTemperatureEnabled() + "', highTemperatureValue='" + getHighTemperatureValue() + "', lowTemperatureEnabled='" + isLowTemperatureEnabled() + "', lowTemperatureValue='" + getLowTemperatureValue() + "'}";
    }
}
