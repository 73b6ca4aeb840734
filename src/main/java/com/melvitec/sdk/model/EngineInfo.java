/*
 * Describes an engine by its type identification, power and capacity, all nullable and read by
 * Gson from type, power and volume. Units are not fixed here; the numbers are passed through as
 * the JSON carries them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EngineInfo implements Serializable {

    /**
     * Engine type.
     */
    @SerializedName("type")
    private ItemIdentification type;

    /**
     * Engine power.
     */
    @SerializedName("power")
    private Integer power;

    /**
     * Engine capacity.
     */
    @SerializedName("volume")
    private Double volume;


    /**
     * Default constructor for deserialization
     */
    public EngineInfo() {

    }

    /**
     * Power is an Integer and volume a Double, so a fractional capacity such as 1.6 survives while
     * power keeps only whole values.
     */
    public EngineInfo(ItemIdentification type, Integer power, Double volume) {
        this.type = type;
        this.power = power;
        this.volume = volume;
    }

    /**
     * Engine type.
     */
    public ItemIdentification getType() {
        return type;
    }

    public void setType(ItemIdentification type){
        this.type = type;
    }

    /**
     * Engine power.
     */
    public Integer getPower() {
        return power;
    }

    public void setPower(Integer power){
        this.power = power;
    }

    /**
     * Engine capacity.
     */
    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume){
        this.volume = volume;
    }

    /**
     * Each part is quoted and null prints as 'null'; the type is rendered through
     * ItemIdentification's own toString.
     */
    @Override
    public String toString() {
        return "EngineInfo {" +
                "type='" + getType() + '\'' +
                ", power='" + getPower() + '\'' +
                ", volume='" + getVolume() + '\'' +
                '}';
    }
}
