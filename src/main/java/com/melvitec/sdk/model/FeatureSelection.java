/*
 * Pairs a program feature's name with its FeatureAvailability, read by Gson from the name and
 * availability keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The name is a free-form String with no check against a fixed list, so any feature name from the
 * JSON is kept as is.
 */
public class FeatureSelection implements Serializable {
    /**
     * Name of program feature
     */
    @SerializedName("name")
    private String name;

    /**
     * Availability of program feature.
     */
    @SerializedName("availability")
    private FeatureAvailability availability;


    /**
     * Default constructor for deserialization
     */
    public FeatureSelection() {

    }

    /**
     * Both values are stored unchecked, and a null availability is allowed.
     */
    public FeatureSelection(String name, FeatureAvailability availability) {
        this.name = name;
        this.availability = availability;
    }

    /**
     * Name of program feature
     */
    public String getName() {
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    /**
     * Availability of program feature.
     */
    public FeatureAvailability getAvailability() {
        // Null when availability was absent or held a string that matches none of Unavailable,
        // Disabled or Enabled.
        return availability;
    }

    public void setAvailability(FeatureAvailability availability){
        this.availability = availability;
    }

    /**
     * Availability prints as the constant name, e.g. availability='ENABLED'.
     */
    @Override
    public String toString() {
        return "FeatureSelection {" +
                "name='" + getName() + '\'' +
                ", availability='" + getAvailability() + '\'' +
                '}';
    }
}
