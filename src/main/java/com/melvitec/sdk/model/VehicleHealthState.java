/*
 * Wraps the most recent health report in a single Gson-mapped field, which toString prints through
 * the report's own toString.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contains information about last vehicle health report.
 */

public class VehicleHealthState implements Serializable {
    /**
     * Null when the payload has no lastReport key or when the no-argument constructor was used.
     */
    @SerializedName("lastReport")
    private LastReportInfo lastReport;

    public VehicleHealthState() {

    }

    public VehicleHealthState(LastReportInfo lastReport) {
        this.lastReport = lastReport;
    }

    public LastReportInfo getLastReport() {
        return lastReport;
    }

    public void setLastReport(LastReportInfo lastReport) {
        this.lastReport = lastReport;
    }

    @Override
    public String toString() {
        return "VehicleHealthState {" +
                "lastReport='" + getLastReport() + '\'' +
                '}';
    }
}
