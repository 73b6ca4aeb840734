/*
 * Carries an EV battery snapshot: charge percent, capacity, voltage, cruising range, temperature,
 * charging flag and a trouble bitmask. Gson reads all of it from keys named like the fields. Every
 * value is boxed and stays null when its key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EvBatteryInfo implements Serializable {
    /**
     * Percent of charge.
     */
    @SerializedName("percents")
    private Integer percents;


    /**
     * Battery capacity.
     */
    @SerializedName("capacity")
    private Integer capacity;


    /**
     * The current voltage.
     */
    @SerializedName("voltage")
    private Double voltage;


    /**
     * Cruising range.
     */
    @SerializedName("cruisingRange")
    private Integer cruisingRange;


    /**
     * Battery temperature.
     */
    @SerializedName("temperature")
    private Integer temperature;


    /**
     * Is the battery charging.
     */
    @SerializedName("isCharging")
    private Boolean isCharging;


    /**
     * Bitmask containing of the problem with the car EV.
     */
    @SerializedName("troubleFlags")
    private Integer troubleFlags;


    /**
     * Default constructor for deserialization
     */
    public EvBatteryInfo() {

    }

    /**
     * Six of the seven parameters are numeric and five share the type Integer. Misordered
     * arguments compile and silently land in the wrong fields, e.g. capacity and cruisingRange
     * swapped.
     */
    public EvBatteryInfo(Integer percents, Integer capacity, Double voltage, Integer cruisingRange,
            Integer temperature, Boolean isCharging, Integer troubleFlags) {
        this.percents = percents;
        this.capacity = capacity;
        this.voltage = voltage;
        this.cruisingRange = cruisingRange;
        this.temperature = temperature;
        this.isCharging = isCharging;
        // troubleFlags is stored as the raw Integer; no bits are split out or checked here.
        this.troubleFlags = troubleFlags;
    }

    /**
     * Percent of charge.
     */
    public Integer getPercents() {
        return percents;
    }

    public void setPercents(Integer percents){
        this.percents = percents;
    }

    /**
     * Battery capacity.
     */
    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity){
        this.capacity = capacity;
    }

    /**
     * The current voltage.
     */
    public Double getVoltage() {
        return voltage;
    }

    public void setVoltage(Double voltage){
        this.voltage = voltage;
    }

    /**
     * Cruising range.
     */
    public Integer getCruisingRange() {
        return cruisingRange;
    }

    public void setCruisingRange(Integer cruisingRange){
        this.cruisingRange = cruisingRange;
    }

    /**
     * Battery temperature.
     */
    public Integer getTemperature() {
        return temperature;
    }

    public void setTemperature(Integer temperature){
        this.temperature = temperature;
    }

    /**
     * Is the battery charging.
     */
    public Boolean isCharging() {
        // Returns the boxed field, so the result is null when isCharging was absent, and unboxing
        // it in a condition throws NullPointerException.
        return isCharging;
    }

    /**
     * The setter is named after the field isCharging, so it is setIsCharging even though the
     * getter is isCharging.
     */
    public void setIsCharging(Boolean isCharging){
        this.isCharging = isCharging;
    }

    /**
     * Bitmask containing of the problem with the car EV.
     */
    public Integer getTroubleFlags() {
        // Null when absent, so check for null before masking. For example, a value of 5 has bits 0
        // and 2 set, and (5 & 4) != 0 is true.
        return troubleFlags;
    }

    public void setTroubleFlags(Integer troubleFlags){
        this.troubleFlags = troubleFlags;
    }

    /**
     * Prints every field quoted in declaration order, with null shown as 'null'.
     */
    @Override
    public String toString() {
        return "EvBatteryInfo {" +
                "percents='" + getPercents() + '\'' +
                ", capacity='" + getCapacity() + '\'' +
                ", voltage='" + getVoltage() + '\'' +
                ", cruisingRange='" + getCruisingRange() + '\'' +
                ", temperature='" + getTemperature() + '\'' +
                ", isCharging='" + isCharging() + '\'' +
                ", troubleFlags='" + getTroubleFlags() + '\'' +
                '}';
    }
}
