/*
 * Pairs a default history category with a default reporting period, each bound to a JSON key by
 * Gson. Both are held as plain references, and no defaults are filled in.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Settings for vehicle operations.
 */

public class VehicleOperationsSettings implements Serializable {
    /** Default history category. */
    @SerializedName("defaultCategory")
    private HistoryItemCategory defaultCategory;

    /** Default history reporting period. */
    @SerializedName("reportingPeriod")
    private ReportingPeriod reportingPeriod;

    /**
     * Leaves both fields null until they are set or filled by Gson, so callers must handle null
     * before using either value.
     */
    public VehicleOperationsSettings() { }

    /**
     * Stores both arguments as given; null is accepted for either.
     */
    public VehicleOperationsSettings(
        HistoryItemCategory defaultCategory,
        ReportingPeriod reportingPeriod
    ) {
        this.defaultCategory = defaultCategory;
        this.reportingPeriod = reportingPeriod;
    }

    public HistoryItemCategory getDefaultCategory() {
        return defaultCategory;
    }

    public void setDefaultCategory(HistoryItemCategory defaultCategory) {
        this.defaultCategory = defaultCategory;
    }

    public ReportingPeriod getReportingPeriod() {
        return reportingPeriod;
    }

    public void setReportingPeriod(ReportingPeriod reportingPeriod) {
        this.reportingPeriod = reportingPeriod;
    }

    @Override
    public String toString() {
        return "VehicleOperationsSettings {" +
                "defaultCategory='" + getDefaultCategory() + '\'' +
                ", reportingPeriod='" + getReportingPeriod() + '\'' +
                '}';
    }
}
