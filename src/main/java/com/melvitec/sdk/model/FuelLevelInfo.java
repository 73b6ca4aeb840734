/*
 * Carries four nullable Integer values that Gson reads from the liters, percents, tankVolume and
 * cruisingRange keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FuelLevelInfo implements Serializable {

    /**
     * All four fields are Integer wrappers, so any missing key leaves null. Arithmetic such as
     * getLiters() * 2 then throws NullPointerException on unboxing.
     */
    @SerializedName("liters")
    private Integer liters;

    @SerializedName("percents")
    private Integer percents;

    @SerializedName("tankVolume")
    private Integer tankVolume;

    @SerializedName("cruisingRange")
    private Integer cruisingRange;

    public FuelLevelInfo() {
    }

    /**
     * Takes four Integer parameters in a row, so passing them in the wrong order still compiles;
     * keep the order liters, percents, tankVolume, cruisingRange.
     */
    public FuelLevelInfo(Integer liters, Integer percents, Integer tankVolume, Integer cruisingRange) {
        this.liters = liters;
        this.percents = percents;
        this.tankVolume = tankVolume;
        this.cruisingRange = cruisingRange;
    }

    public Integer getLiters() {
        return liters;
    }

    public void setLiters(Integer liters) {
        this.liters = liters;
    }

    public Integer getPercents() {
        return percents;
    }

    public void setPercents(Integer percents) {
        this.percents = percents;
    }

    public Integer getTankVolume() {
        return tankVolume;
    }

    public void setTankVolume(Integer tankVolume) {
        this.tankVolume = tankVolume;
    }

    public Integer getCruisingRange() {
        return cruisingRange;
    }

    public void setCruisingRange(Integer cruisingRange) {
        this.cruisingRange = cruisingRange;
    }

    @Override
    public String toString() {
        // Null fields print as text, for example liters='null'.
        return "FuelLevelInfo {" +
                "liters='" + getLiters() + "'" +
                ", percents='" + getPercents() + "'" +
                ", tankVolume='" + getTankVolume() + "'" +
                ", cruisingRange='" + getCruisingRange() + "'" +
                "}";
    }
}
