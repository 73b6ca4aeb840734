/*
 * Wraps the vehicle feature configuration: Gson reads the JSON key sections into a VehicleSections
 * object, which in turn holds the CarProfile flags.
 */
package com.ralvadex.dm.lib.appconfig.model.features.vehicle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vehicle implements Serializable {

    /**
     * Null when the JSON has no sections key.
     */
    @SerializedName("sections")
    private VehicleSections sections;

    public Vehicle() {
    }

    public Vehicle(VehicleSections sections) {
        this.sections = sections;
    }

    public VehicleSections getSections() {
        return sections;
    }

    public void setSections(VehicleSections sections) {
        this.sections = sections;
    }
}
