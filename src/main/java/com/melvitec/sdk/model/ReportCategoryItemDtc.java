package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Report category item dtc.
 */
public class ReportCategoryItemDtc implements Serializable {

    /**
     * ecu and dtc are kept as raw strings exactly as received. Nothing here parses or validates
     * them.
     */
    @SerializedName("ecu")
    private String ecu;

    @SerializedName("dtc")
    private String dtc;

    @SerializedName("severity")
    private Severity severity;

    @SerializedName("title")
    private String title;

    /**
     * Instantiates a new Report category item dtc.
     */
    public ReportCategoryItemDtc() {
    }

    /**
     * Instantiates a new Report category item dtc.
     *
     * @param ecu      the ecu
     * @param dtc      the dtc
     * @param severity the severity
     * @param title    the title
     */
    public ReportCategoryItemDtc(String ecu, String dtc, Severity severity, String title) {
        // Stores the values as given, accepting null or empty strings.
        this.ecu = ecu;
        this.dtc = dtc;
        this.severity = severity;
        this.title = title;
    }

    /**
     * Gets ecu.
     *
     * @return the ecu
     */
    public String getEcu() {
        return ecu;
    }

    /**
     * Sets ecu.
     *
     * @param ecu the ecu
     */
    public void setEcu(String ecu) {
        this.ecu = ecu;
    }

    /**
     * Gets dtc.
     *
     * @return the dtc
     */
    public String getDtc() {
        return dtc;
    }

    /**
     * Sets dtc.
     *
     * @param dtc the dtc
     */
    public void setDtc(String dtc) {
        this.dtc = dtc;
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
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each value prints in single quotes through its getter, so an unset field shows as 'null'.
     */
    @Override
    public String toString() {
        return "ReportCategoryItemDtc {" +
                "ecu='" + getEcu() + "'" +
                ", dtc='" + getDtc() + "'" +
                ", severity='" + getSeverity() + "'" +
                ", title='" + getTitle() + "'" +
                '}';
    }
}
