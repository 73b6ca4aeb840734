/*
 * Holds one tire's pressure reading as a mutable bean that Gson fills from, or writes to, JSON
 * under each SerializedName key. Every field starts null, so a key missing from the JSON leaves
 * its field null, and callers must check before unboxing.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Tire pressure info.
 *
 */
public class TirePressureInfo implements Serializable {

    /**
     * Absolute pressure as sent by the server; this class enforces no unit or range.
     */
    @SerializedName("tirePressureAbsolute")
    private Double tirePressureAbsolute = null;

    @SerializedName("tirePressurePercentage")
    private Double tirePressurePercentage = null;

    /**
     * Status category; a JSON string that matches no TirePressureStatusType name deserializes to
     * null.
     */
    @SerializedName("tirePressureStatus")
    private TirePressureStatusType tirePressureStatus = null;

    public TirePressureInfo() {}

    /**
     * Stores the three values as given, with no validation, so any of them may be null.
     */
    public TirePressureInfo(Double tirePressureAbsolute, Double tirePressurePercentage,
            TirePressureStatusType tirePressureStatus) {
        this.tirePressureAbsolute = tirePressureAbsolute;
        this.tirePressurePercentage = tirePressurePercentage;
        this.tirePressureStatus = tirePressureStatus;
    }

    public Double getTirePressureAbsolute() {
        return tirePressureAbsolute;
    }

    public void setTirePressureAbsolute(Double tirePressureAbsolute) {
        this.tirePressureAbsolute = tirePressureAbsolute;
    }

    public Double getTirePressurePercentage() {
        return tirePressurePercentage;
    }

    public void setTirePressurePercentage(Double tirePressurePercentage) {
        this.tirePressurePercentage = tirePressurePercentage;
    }

    public TirePressureStatusType getTirePressureStatus() {
        return tirePressureStatus;
    }

    public void setTirePressureStatus(TirePressureStatusType tirePressureStatus) {
        this.tirePressureStatus = tirePressureStatus;
    }

    @Override
    public String toString() {
        return "TirePressureInfo {tirePressureAbsolute='" + getTirePressureAbsolute() + "', tirePressurePercentage='"
                + getTirePressurePercentage() + "', tirePressureStatus='" + getTirePressureStatus() + "'}";
    }

}
