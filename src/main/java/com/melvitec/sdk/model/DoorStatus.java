/*
 * Holds seven flags for a vehicle's central lock, four doors, trunk and hood. Gson fills them from
 * the JSON keys of the same names, or they are set through the all-arguments constructor and the
 * setters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoorStatus implements Serializable {
    /**
     * Each flag is a boxed Boolean, so a key missing from the JSON leaves it null. Callers must
     * null-check before unboxing: `if (s.isDriver())` throws NullPointerException when driver was
     * absent.
     */
    @SerializedName("centralLock")
    private Boolean centralLock;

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

    @SerializedName("hood")
    private Boolean hood;

    /**
     * Leaves every flag null; Gson can use this no-argument constructor when deserializing.
     */
    public DoorStatus() {

    }

    /**
     * Arguments are assigned in declaration order. All seven share the type Boolean, so swapping
     * two arguments compiles and silently swaps those flags.
     */
    public DoorStatus(Boolean centralLock, Boolean driver, Boolean passenger, Boolean leftRear, Boolean rightRear,
            Boolean trunk, Boolean hood) {
        this.centralLock = centralLock;
        this.driver = driver;
        this.passenger = passenger;
        this.leftRear = leftRear;
        this.rightRear = rightRear;
        this.trunk = trunk;
        this.hood = hood;
    }

    public Boolean isCentralLock() {
        return centralLock;
    }

    public void setCentralLock(Boolean cl){
        centralLock = cl;
    }
    public Boolean isDriver() {
        return driver;
    }

    public void setDriver(Boolean cl){
        driver = cl;
    }
    public Boolean isPassenger() {
        return passenger;
    }

    public void setPassenger(Boolean cl){
        passenger = cl;
    }
    public Boolean isLeftRear() {
        return leftRear;
    }

    public void setLeftRear(Boolean cl){
        leftRear = cl;
    }
    public Boolean isRightRear() {
        return rightRear;
    }

    public void setRightRear(Boolean cl){
        rightRear = cl;
    }
    public Boolean isTrunk() {
        return trunk;
    }

    public void setTrunk(Boolean cl){
        trunk = cl;
    }
    public Boolean isHood() {
            return hood;
        }

        public void setHood(Boolean cl){
            hood = cl;
        }

    /**
     * Every value is wrapped in single quotes and an absent flag prints as null, e.g.
     * centralLock='true', driver='null'.
     */
    @Override
    public String toString() {
        return "DoorStatus {" +
                "centralLock='" + isCentralLock() + '\'' +
                ", driver='" + isDriver() + '\'' +
                ", passenger='" + isPassenger() + '\'' +
                ", leftRear='" + isLeftRear() + '\'' +
                ", rightRear='" + isRightRear() + '\'' +
                ", trunk='" + isTrunk() + '\'' +
                ", hood='" + isHood() + '\'' +
                '}';
    }
}
