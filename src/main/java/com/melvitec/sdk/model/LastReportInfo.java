/*
 * Carries the id, time, state and severity of a vehicle's latest report, read from and written to
 * JSON keys of the same names. The four fields are set together by the full constructor or one at
 * a time through the setters, and none of them is validated.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * The class describes the model of the last report info.
 */

public class LastReportInfo implements Serializable {

    // ID of the last report.

    @SerializedName(value = "reportId")
    private String reportId;

    // Timestamp of the last report.

    @SerializedName(value = "timestamp")
    private ZonedDateTime timestamp;

    // State report of vehicle.

    @SerializedName(value = "state")
    private ReportState state;

    // Severity.

    @SerializedName(value = "severity")
    private Severity severity;

    /**
     * Leaves all four fields null until they are set.
     */
    public LastReportInfo() {
    }

    /**
     * Stores the arguments as given, with no null checks.
     */
    public LastReportInfo(String reportId, ZonedDateTime timestamp, ReportState state, Severity severity) {
        this.reportId = reportId;
        this.timestamp = timestamp;
        this.state = state;
        this.severity = severity;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    /**
     * The timestamp keeps its zone as an org.threeten.bp.ZonedDateTime, the backport of java.time.
     */
    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(ZonedDateTime timestamp) {
        this.timestamp = timestamp;
    }

    public ReportState getState() {
        return state;
    }

    public void setState(ReportState state) {
        this.state = state;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    @Override
    public String toString() {
        // Each value is quoted and a null prints as 'null'. The timestamp goes through
        // ZonedDateTime.toString, which gives ISO-8601 text with the offset and the zone id.
        return "LastReportInfo {" +
                "reportId='" + getReportId() + '\'' +
                ", timestamp='" + getTimestamp() + '\'' +
                ", state='" + getState() + '\'' +
                ", severity='" + getSeverity() + '\'' +
                '}';
    }
}
