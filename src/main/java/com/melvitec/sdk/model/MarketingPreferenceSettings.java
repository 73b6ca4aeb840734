/*
 * Holds one marketing preference and its on/off flag, mapped by Gson to the JSON keys "name" and
 * "value"; copy() builds a new instance by passing both getters to the two-argument constructor.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketingPreferenceSettings implements Serializable {
    public MarketingPreferenceSettings() {}
    public MarketingPreferenceSettings(MarketingPreferenceType type, Boolean value) {
        this.name = type;
        this.value = value;
    }
    @SerializedName("name")
    private MarketingPreferenceType name;

    public MarketingPreferenceType getName() {
        return name;
    }

    public void setName(MarketingPreferenceType name) {
        this.name = name;
    }
    @SerializedName("value")
    private Boolean value;

    /**
     * Returns the boxed flag, which stays null when the JSON has no "value" key, so unboxing it
     * straight into a boolean would throw NullPointerException.
     */
    public Boolean isValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    @Override
    public String toString()  {
        return "MarketingPreferenceSettings {" +
            "name='" + this.getName() + "'" +
            ", value='" + this.isValue() + "'" +
            "}";
    }

    public MarketingPreferenceSettings copy() {
        return new MarketingPreferenceSettings(
            this.getName(),
            this.isValue());
    }
}
