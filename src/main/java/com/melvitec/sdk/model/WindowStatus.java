/*
 * Reports one Boolean flag for each of six openings: driver, passenger, left rear, right rear,
 * trunk and sunroof. Gson maps each flag to its own JSON key. The class only stores and prints
 * these flags; no method combines them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contains windows status
 */

public class WindowStatus implements Serializable {
    /**
     * Boxed Boolean fields let a status missing from the payload stay null, so callers must tell
     * null apart from false before unboxing.
     */
    @SerializedName("driver")
    private Boolean driver;

    @SerializedName("passenger")
    private Boolean passenger;

    @SerializedName("leftRear")
    private Boolean leftRear;

    @SerializedName("rightRear")
    private Boolean rightRear;

    @SerializedName("trunk")
    private Boolean trunk;

    @SerializedName("sunroof")
    private Boolean sunroof;

    public WindowStatus() {

    }

    /**
     * Parameters follow the field order. Because all six are Boolean, swapping two arguments still
     * compiles, so pass them in the order driver, passenger, leftRear, rightRear, trunk, sunroof.
     */
    public WindowStatus(
        Boolean driver,
        Boolean passenger,
        Boolean leftRear,
        Boolean rightRear,
        Boolean trunk,
        Boolean sunroof
    ) {
        this.driver = driver;
        this.passenger = passenger;
        this.leftRear = leftRear;
        this.rightRear = rightRear;
        this.trunk = trunk;
        this.sunroof = sunroof;
    }

    public Boolean isDriver() {
        return driver;
    }

    public void setDriver(Boolean driver) {
        this.driver = driver;
    }

    public Boolean isPassenger() {
        return passenger;
    }

    public void setPassenger(Boolean passenger) {
        this.passenger = passenger;
    }

    public Boolean isLeftRear() {
        return leftRear;
    }

    public void setLeftRear(Boolean leftRear) {
        this.leftRear = leftRear;
    }

    public Boolean isRightRear() {
        return rightRear;
    }

    public void setRightRear(Boolean rightRear) {
        this.rightRear = rightRear;
    }

    public Boolean isTrunk() {
        return trunk;
    }

    public void setTrunk(Boolean trunk) {
        this.trunk = trunk;
    }

    public Boolean isSunroof() {
        return sunroof;
    }

    public void setSunroof(Boolean sunroof) {
        this.sunroof = sunroof;
    }

    /**
     * Prints each flag through its getter, so a flag missing from the payload appears as 'null'.
     */
    @Override
    public String toString() {
        return "WindowStatus {" +
                "driver='" + isDriver() + '\'' +
                ", passenger='" + isPassenger() + '\'' +
                ", leftRear='" + isLeftRear() + '\'' +
                ", rightRear='" + isRightRear() + '\'' +
                ", trunk='" + isTrunk() + '\'' +
                ", sunroof='" + isSunroof() + '\'' +
                '}';
    }
}
