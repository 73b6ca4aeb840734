/*
 * Pairs an on/off switch with a PunchLevel for punch alerts, and Gson maps them to the JSON keys
 * enabled and level. Either may be null when absent. isEnabled returns the Boolean as stored, and
 * unboxing a null throws NullPointerException.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PunchAlertSettings implements Serializable {

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("level")
    private PunchLevel level;

    public PunchAlertSettings() {

    }

    public PunchAlertSettings(Boolean enabled, PunchLevel level) {
        this.enabled = enabled;
        this.level = level;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public PunchLevel getLevel() {
        return level;
    }

    public void setLevel(PunchLevel level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return  "PunchAlertSettings {" +
                "enabled='" + isEnabled() + '\'' +
                ", level='" + getLevel() + '\'' +
                '}';
    }
}
