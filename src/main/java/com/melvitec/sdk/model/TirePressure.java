package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Tire pressure.
 */
public class TirePressure implements Serializable {

    /**
     * Each tire and the overall status stay null when the JSON omits them, so a reading may cover
     * fewer than four tires.
     */
    public TirePressure() { }

    /**
     * All four tire arguments share one type, so swapping them still compiles. The order is left
     * front, right front, left rear, right rear, then the overall status.
     */
    public TirePressure(TirePressureInfo leftFore, TirePressureInfo rightFore, TirePressureInfo leftRear, TirePressureInfo rightRear, TirePressureStatusType overallStatus) {
        this.leftFore = leftFore;
        this.rightFore = rightFore;
        this.leftRear = leftRear;
        this.rightRear = rightRear;
        this.overallStatus = overallStatus;
    }

    @SerializedName("leftFore")
    private TirePressureInfo leftFore;

    /**
     * Gets data for front left tire.
     * @return Data for front left tire.
     */
    public TirePressureInfo getLeftFore() { return leftFore; }

    /**
     * Sets data for front left tire.
     * @param leftFore Data for front left tire.
     */
    public void setLeftFore(TirePressureInfo leftFore) {
        this.leftFore = leftFore;
    }

    @SerializedName("rightFore")
    private TirePressureInfo rightFore;

    /**
     * Gets data for front right tire.
     * @return Data for front right tire.
     */
    public TirePressureInfo getRightFore() { return rightFore; }

    /**
     * Sets data for front right tire.
     * @param rightFore Data for front right tire.
     */
    public void setRightFore(TirePressureInfo rightFore) {
        this.rightFore = rightFore;
    }

    @SerializedName("leftRear")
    private TirePressureInfo leftRear;

    /**
     * Gets data for rear left tire.
     * @return Data for rear left tire.
     */
    public TirePressureInfo getLeftRear() { return leftRear; }

    /**
     * Sets data for rear left tire.
     * @param leftRear Data for rear left tire.
     */
    public void setLeftRear(TirePressureInfo leftRear) {
        this.leftRear = leftRear;
    }

    @SerializedName("rightRear")
    private TirePressureInfo rightRear;

    /**
     * Gets data for rear right tire.
     * @return Data for rear right tire.
     */
    public TirePressureInfo getRightRear() { return rightRear; }

    /**
     * Sets data for rear right tire.
     * @param rightRear Data for rear right tire.
     */
    public void setRightRear(TirePressureInfo rightRear) {
        this.rightRear = rightRear;
    }

    /**
     * Read as its own field; nothing here derives it from the four tire entries.
     */
    @SerializedName("overallStatus")
    private TirePressureStatusType overallStatus;

    /**
     * Gets overall tire pressure status.
     * @return Overall tire pressure status.
     */
    public TirePressureStatusType getOverallStatus() { return overallStatus; }

    /**
     * Sets overall tire pressure status.
     * @param overallStatus Overall tire pressure status.
     */
    public void setOverallStatus(TirePressureStatusType overallStatus) {
        this.overallStatus = overallStatus;
    }

    @Override
    public String toString() {
        // Each TirePressureInfo prints through its own toString.
        return "TirePressure {leftFore='" + getLeftFore() + "', rightFore='" + getRightFore() + "', leftRear='" + getLeftRear() + "', rightRear='" + getRightRear() + "', overallStatus='" + getOverallStatus() + "'}";
    }
}
