package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * The type Report.
 */
public class Report implements Serializable {

    /**
     * The SerializedName keys form the JSON contract. Java field names can change, but the keys
     * cannot.
     */
    @SerializedName("reportId")
    private String reportId;

    @SerializedName("timestamp")
    private ZonedDateTime timestamp;

    /**
     * Gson yields null for any state other than "Complete" or "Processing", so callers cannot
     * assume one of the two.
     */
    @SerializedName("state")
    private ReportState state;

    /**
     * Order follows the JSON array. The list is held as given and not copied.
     */
    @SerializedName("categories")
    private List<ReportCategory> categories;

    @SerializedName("severity")
    private Severity severity;

    /**
     * Instantiates a new Report.
     */
    public Report() {

    }

    /**
     * Instantiates a new Report.
     *
     * @param reportId   the report id
     * @param timestamp  the timestamp
     * @param state      the state
     * @param categories the categories
     * @param severity   the severity
     */
    public Report(String reportId, ZonedDateTime timestamp, ReportState state, List<ReportCategory> categories, Severity severity) {
        // All five values are stored as given, with no null checks. The categories field keeps the
        // caller's list itself.
        this.reportId = reportId;
        this.timestamp = timestamp;
        this.state = state;
        this.categories = categories;
        this.severity = severity;
    }

    /**
     * Gets report id.
     *
     * @return the report id
     */
    public String getReportId() {
        return reportId;
    }

    /**
     * Sets report id.
     *
     * @param reportId the report id
     */
    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    /**
     * Gets timestamp.
     *
     * @return the timestamp
     */
    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    /**
     * Sets timestamp.
     *
     * @param timestamp the timestamp
     */
    public void setTimestamp(ZonedDateTime timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public ReportState getState() {
        return state;
    }

    /**
     * Sets state.
     *
     * @param state the state
     */
    public void setState(ReportState state) {
        this.state = state;
    }

    /**
     * Gets categories.
     *
     * @return the categories
     */
    public List<ReportCategory> getCategories() {
        return categories;
    }

    /**
     * Sets categories.
     *
     * @param categories the categories
     */
    public void setCategories(List<ReportCategory> categories) {
        this.categories = categories;
    }

    /**
     * Gets severity.
     *
     * @return the severity
     */
    public Severity getSeverity() {
        return severity;
    }

    /**
     * Sets severity.
     *
     * @param severity the severity
     */
    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    /**
     * Fields print through the getters, so each unset one shows as null.
     */
    @Override
    public String toString() {
        return "Report {" +
                "reportId='" + getReportId() + "'" +
                ", timestamp='" + getTimestamp() + "'" +
                ", state='" + getState() + "'" +
                ", categories='" + getCategories() + "'" +
                ", severity='" + getSeverity() + "'" +
                '}';
    }
}
