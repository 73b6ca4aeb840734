/*
 * Per-wheel tire pressure data mapped from JSON, holding an absolute pressure, a percentage and a
 * status of type TirePressure.StatusType. TirePressure.calculatePressureStatus reads only the
 * status, through getTirePressureStatus. A wheel that has pressures but a null status is therefore
 * left out of the summary.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

public class TirePressureInfo extends ModelAbstract {

    @SerializedName("tirePressureAbsolute")
    private Float tirePressureAbsolute;
    @SerializedName("tirePressurePercentage")
    private Float tirePressurePercentage;
    /**
     * Uses the outer enum's capitalised names, such as "Alert"; an unknown name leaves this field
     * null.
     */
    @SerializedName("tirePressureStatus")
    private TirePressure.StatusType tirePressureStatus;

    public Float getTirePressureAbsolute() {
        return tirePressureAbsolute;
    }

    public void setTirePressureAbsolute(Float tirePressureAbsolute) {
        this.tirePressureAbsolute = tirePressureAbsolute;
    }

    public Float getTirePressurePercentage() {
        return tirePressurePercentage;
    }

    public void setTirePressurePercentage(Float tirePressurePercentage) {
        this.tirePressurePercentage = tirePressurePercentage;
    }

    public TirePressure.StatusType getTirePressureStatus() {
        return tirePressureStatus;
    }

    public void setTirePressureStatus(TirePressure.StatusType tirePressureStatus) {
        this.tirePressureStatus = tirePressureStatus;
    }
}
