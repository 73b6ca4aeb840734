/*
 * Carries a vehicle's fuel readings mapped from JSON keys by Gson, with one getter and setter per
 * field and no logic of its own. The fuel amounts are Float and the range is Integer, and all are
 * boxed, so any key absent from the JSON stays null.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

public class FuelLevelInfo extends ModelAbstract {

    @SerializedName("liters")
    private Float liters;
    @SerializedName("percents")
    private Float percents;
    @SerializedName("tankVolume")
    private Float tankVolume;
    /**
     * Unlike the fuel values, the range is a whole number, and Gson rejects a fractional JSON
     * value for this field.
     */
    @SerializedName("cruisingRange")
    private Integer cruisingRange;

    public Float getLiters() {
        return liters;
    }

    public void setLiters(Float liters) {
        this.liters = liters;
    }

    public Float getPercents() {
        return percents;
    }

    public void setPercents(Float percents) {
        this.percents = percents;
    }

    public Float getTankVolume() {
        return tankVolume;
    }

    public void setTankVolume(Float tankVolume) {
        this.tankVolume = tankVolume;
    }

    public Integer getCruisingRange() {
        return cruisingRange;
    }

    public void setCruisingRange(Integer cruisingRange) {
        this.cruisingRange = cruisingRange;
    }
}
