/*
 * Describes which health data is available: a current report, an earlier report, a pending
 * request, a first start, a first-start error, or nothing known. Instances come from the static
 * factories, and each factory sets healthState together with the fields that state needs. The
 * is... methods then test healthState. The constructor is protected, so code outside the package
 * and subclasses must go through the factories. The public setters still allow any field to change
 * later.
 */
package com.ralvadex.dm.lib.features.health.models;

import com.melvitec.sdk.model.SessionSource;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

public class HealthData implements Serializable {

    private String reportID;

    private String requestID;

    private SessionSource source;

    private boolean isActual;

    private LocalDate reportDate;

    /**
     * Defaults to UNKNOWN, so a bare instance reads as unknown without any setter call.
     */
    private HealthState healthState = HealthState.UNKNOWN;

    protected HealthData() {
    }

    public static HealthData createUnknown() {
        HealthData healthData = new HealthData();
        healthData.setHealthState(HealthState.UNKNOWN);
        return healthData;
    }

    public static HealthData createFirstStart() {
        HealthData healthData = new HealthData();
        healthData.setHealthState(HealthState.FIRST_START);
        return healthData;
    }

    public static HealthData createFirstStartError() {
        HealthData healthData = new HealthData();
        healthData.setHealthState(HealthState.FIRST_START_ERROR);
        return healthData;
    }

    /**
     * A null or empty id falls back to createUnknown, so a CURRENT_REPORT built here always has a
     * non-empty report id. For example, createReport("") yields state UNKNOWN with isActual false.
     */
    public static HealthData createReport(String reportID) {
        if (reportID == null || reportID.isEmpty())
            return createUnknown();

        HealthData healthData = new HealthData();
        healthData.setReportID(reportID);
        healthData.setActual(true);
        healthData.setHealthState(HealthState.CURRENT_REPORT);
        return healthData;
    }

    /**
     * Unlike createReport, this does not check the id. A null requestID still yields state REQUEST
     * with isActual true.
     */
    public static HealthData createRequest(String requestID, SessionSource source) {
        HealthData healthData = new HealthData();
        healthData.setRequestID(requestID);
        healthData.setSource(source);
        healthData.setActual(true);
        healthData.setHealthState(HealthState.REQUEST);
        return healthData;
    }

    /**
     * Stores the date and sets isActual false, unlike the current-report and request factories,
     * which set it true.
     */
    public static HealthData createPreviousReport(String reportID, LocalDate date) {
        HealthData healthData = new HealthData();
        healthData.setReportID(reportID);
        healthData.setReportDate(date);
        healthData.setActual(false);
        healthData.setHealthState(HealthState.PREVIOUS_REPORT);
        return healthData;
    }

    public String getReportID() {
        return reportID;
    }

    public void setReportID(String reportID) {
        this.reportID = reportID;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public SessionSource getSource() {
        return source;
    }

    public void setSource(SessionSource source) {
        this.source = source;
    }

    /**
     * Reads healthState rather than requestID, so the result follows setHealthState even if no
     * request id was ever set.
     */
    public boolean isRequest() {
        return healthState == HealthState.REQUEST;
    }

    public boolean isActual() {
        return isActual;
    }

    public void setActual(boolean actual) {
        isActual = actual;
    }

    /**
     * Returns the date stored by createPreviousReport or setReportDate; every other factory leaves
     * it null.
     */
    public LocalDate getDate() {
        return reportDate;
    }

    public void setReportDate(LocalDate reportDate) {
        this.reportDate = reportDate;
    }

    public HealthState getHealthState() {
        return healthState;
    }

    public void setHealthState(HealthState healthState) {
        this.healthState = healthState;
    }

    public boolean isFirstStart() {
        return healthState == HealthState.FIRST_START;
    }

    public boolean isFirstStartError() {
        return healthState == HealthState.FIRST_START_ERROR;
    }

    public boolean isUnknownState() {
        return healthState == HealthState.UNKNOWN;
    }

    /**
     * CURRENT_REPORT and PREVIOUS_REPORT have no is... helper, so callers must compare them
     * through getHealthState.
     */
    public enum HealthState {
        FIRST_START, FIRST_START_ERROR, CURRENT_REPORT, PREVIOUS_REPORT, REQUEST, UNKNOWN
    }
}
