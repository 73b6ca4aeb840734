/*
 * Holds an electric vehicle's battery readings as a Gson-mapped bean. Each field is bound to a
 * JSON key by @SerializedName and is read or written through a plain getter and setter. Every
 * field is a boxed type, so a key missing from the JSON leaves its value null rather than zero,
 * and callers must check for null before unboxing.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, and every field type here (boxed numbers and Boolean) is itself
 * serializable, so the whole object can go through Java serialization.
 */
public class EvBatteryInfo implements Serializable {

    @SerializedName("percents")
    private Integer percents;
    @SerializedName("capacity")
    private Integer capacity;
    @SerializedName("voltage")
    private Double voltage;
    @SerializedName("cruisingRange")
    private Integer cruisingRange;
    @SerializedName("temperature")
    private Integer temperature;
    /**
     * The accessors for this field are named getCharging and setCharging, while the JSON key stays
     * isCharging.
     */
    @SerializedName("isCharging")
    private Boolean isCharging;
    @SerializedName("troubleFlags")
    private Integer troubleFlags;

    public Integer getPercents() {
        return percents;
    }

    public void setPercents(Integer percents) {
        this.percents = percents;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Double getVoltage() {
        return voltage;
    }

    public void setVoltage(Double voltage) {
        this.voltage = voltage;
    }

    public Integer getCruisingRange() {
        return cruisingRange;
    }

    public void setCruisingRange(Integer cruisingRange) {
        this.cruisingRange = cruisingRange;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public Boolean getCharging() {
        return isCharging;
    }

    public void setCharging(Boolean charging) {
        isCharging = charging;
    }

    public Integer getTroubleFlags() {
        return  troubleFlags;
    }

    public void setTroubleFlags(Integer troubleFlags) {
        this.troubleFlags = troubleFlags;
    }
}
