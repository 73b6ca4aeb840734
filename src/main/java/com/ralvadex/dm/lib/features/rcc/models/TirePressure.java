/*
 * Holds per-wheel tire pressure readings and an overall status mapped from JSON, and reduces them
 * to the single most severe status. calculatePressureStatus gathers each non-null status, from the
 * overall field and from each wheel's TirePressureInfo. It then picks the maximum by StatusType's
 * troubleValue, so ALERT outranks FAULT, LOW, NORMAL and UNKNOWN in that order.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TirePressure extends ModelAbstract {

    @SerializedName("leftFore")
    private TirePressureInfo leftFore;
    @SerializedName("rightFore")
    private TirePressureInfo rightFore;
    @SerializedName("leftRear")
    private TirePressureInfo leftRear;
    @SerializedName("rightRear")
    private TirePressureInfo rightRear;
    @SerializedName("overallStatus")
    private StatusType overallStatus;

    public TirePressureInfo getLeftFore() {
        return leftFore;
    }

    public void setLeftFore(TirePressureInfo leftFore) {
        this.leftFore = leftFore;
    }

    public TirePressureInfo getRightFore() {
        return rightFore;
    }

    public void setRightFore(TirePressureInfo rightFore) {
        this.rightFore = rightFore;
    }

    public TirePressureInfo getLeftRear() {
        return leftRear;
    }

    public void setLeftRear(TirePressureInfo leftRear) {
        this.leftRear = leftRear;
    }

    public TirePressureInfo getRightRear() {
        return rightRear;
    }

    public void setRightRear(TirePressureInfo rightRear) {
        this.rightRear = rightRear;
    }

    public StatusType getOverallStatus() {
        return overallStatus;
    }

    public void setOverallStatus(StatusType overallStatus) {
        this.overallStatus = overallStatus;
    }

    /**
     * Get summary tire pressure status
     *
     * @return {@link StatusType}
     */
    public StatusType calculatePressureStatus() {
        // Missing wheels and wheels without a status are skipped rather than counted as UNKNOWN,
        // so a null wheel neither lowers nor raises the result.
        List<StatusType> statusTypes = new ArrayList<>();
        if(overallStatus != null) {
            statusTypes.add(overallStatus);
        }
        if (leftFore != null && leftFore.getTirePressureStatus() != null) {
            statusTypes.add(leftFore.getTirePressureStatus());
        }
        if (leftRear != null && leftRear.getTirePressureStatus() != null) {
            statusTypes.add(leftRear.getTirePressureStatus());
        }
        if (rightFore != null && rightFore.getTirePressureStatus() != null) {
            statusTypes.add(rightFore.getTirePressureStatus());
        }
        if (rightRear != null && rightRear.getTirePressureStatus() != null) {
            statusTypes.add(rightRear.getTirePressureStatus());
        }
        // Example: overall NORMAL, left fore LOW and right rear FAULT give troubleValues 1, 2 and
        // 3, and FAULT is returned; with nothing set, null is returned rather than UNKNOWN.
        if (!statusTypes.isEmpty()) {
            // Subtracting troubleValues cannot overflow because they lie between 0 and 4, and
            // equal statuses compare as equal, so repeated entries of one status just return that
            // status.
            return Collections.max(statusTypes, (s1, s2) -> s1.troubleValue - s2.troubleValue);
        } else {
            return null;
        }
    }

    /**
     * Types of car pressure status
     */
    public enum StatusType {

        /**
         * Gson reads these capitalised JSON names, such as "Low"; any other string gives null,
         * which calculatePressureStatus then skips.
         */
        @SerializedName("Unknown")
        UNKNOWN(0),

        @SerializedName("Normal")
        NORMAL(1),

        @SerializedName("Low")
        LOW(2),

        @SerializedName("Fault")
        FAULT(3),

        @SerializedName("Alert")
        ALERT(4);

        /**
         * Numeric representation of the enum value. Used for comparison of them.
         */
        private final int troubleValue;

        StatusType(int troubleValue) {
            this.troubleValue = troubleValue;
        }
    }
}
