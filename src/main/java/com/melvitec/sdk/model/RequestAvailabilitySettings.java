/*
 * Gson-mapped set of seven nullable flags saying which kinds of request a user may make:
 * maintenance, service, insurance, parts, lifestyle, test drive and credit. The only constructor
 * takes all seven flags in a fixed order, and each flag has an is-getter and a setter. equals and
 * hashCode compare all seven flags and treat null as a value of its own, so a null flag never
 * equals false.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The model of current settings which describe requests types which can be used by user
 */
public class RequestAvailabilitySettings {

    /**
     * Each flag is a boxed Boolean with three possible values: true, false, or null when the JSON
     * omits the key.
     */
    @SerializedName("isMaintenanceAvailable")
    private Boolean isMaintenanceAvailable;
    @SerializedName("isServiceAvailable")
    private Boolean isServiceAvailable;
    @SerializedName("isInsuranceAvailable")
    private Boolean isInsuranceAvailable;
    @SerializedName("isPartsAvailable")
    private Boolean isPartsAvailable;
    @SerializedName("isLifestyleAvailable")
    private Boolean isLifestyleAvailable;
    @SerializedName("isTestDriveAvailable")
    private Boolean isTestDriveAvailable;
    @SerializedName("isCreditAvailable")
    private Boolean isCreditAvailable;

    /**
     * All seven parameters are Boolean and are matched by position, so swapping two of them still
     * compiles; the order is maintenance, service, insurance, parts, lifestyle, test drive,
     * credit. With no no-argument constructor, Gson creates instances without running this
     * constructor.
     */
    public RequestAvailabilitySettings(Boolean isMaintenanceAvailable, Boolean isServiceAvailable, Boolean isInsuranceAvailable, Boolean isPartsAvailable, Boolean isLifestyleAvailable, Boolean isTestDriveAvailable, Boolean isCreditAvailable) {
        this.isMaintenanceAvailable = isMaintenanceAvailable;
        this.isServiceAvailable = isServiceAvailable;
        this.isInsuranceAvailable = isInsuranceAvailable;
        this.isPartsAvailable = isPartsAvailable;
        this.isLifestyleAvailable = isLifestyleAvailable;
        this.isTestDriveAvailable = isTestDriveAvailable;
        this.isCreditAvailable = isCreditAvailable;
    }

    /**
     * Returns the boxed flag, so a caller must handle null;
     * Boolean.TRUE.equals(isMaintenanceAvailable()) treats null as unavailable.
     */
    public Boolean isMaintenanceAvailable() {
        return isMaintenanceAvailable;
    }

    public void setMaintenanceAvailable(Boolean isMaintenanceAvailable) {
        this.isMaintenanceAvailable = isMaintenanceAvailable;
    }

    public Boolean isServiceAvailable() {
        return isServiceAvailable;
    }

    public void setServiceAvailable(Boolean isServiceAvailable) {
        this.isServiceAvailable = isServiceAvailable;
    }

    public Boolean isInsuranceAvailable() {
        return isInsuranceAvailable;
    }

    public void setInsuranceAvailable(Boolean isInsuranceAvailable) {
        this.isInsuranceAvailable = isInsuranceAvailable;
    }

    public Boolean isPartsAvailable() {
        return isPartsAvailable;
    }

    public void setPartsAvailable(Boolean isPartsAvailable) {
        this.isPartsAvailable = isPartsAvailable;
    }

    public Boolean isLifestyleAvailable() {
        return isLifestyleAvailable;
    }

    public void setLifestyleAvailable(Boolean isLifestyleAvailable) {
        this.isLifestyleAvailable = isLifestyleAvailable;
    }

    public Boolean isTestDriveAvailable() {
        return isTestDriveAvailable;
    }

    public void setTestDriveAvailable(Boolean isTestDriveAvailable) {
        this.isTestDriveAvailable = isTestDriveAvailable;
    }

    public Boolean isCreditAvailable() {
        return isCreditAvailable;
    }

    public void setCreditAvailable(Boolean isCreditAvailable) {
        this.isCreditAvailable = isCreditAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RequestAvailabilitySettings that = (RequestAvailabilitySettings) o;
        // Objects.equals compares each pair null-safely, and null equals only null, so two
        // settings that differ only by a credit flag of null versus false are not equal.
        return Objects.equals(isMaintenanceAvailable, that.isMaintenanceAvailable) && Objects.equals(isServiceAvailable, that.isServiceAvailable) && Objects.equals(isInsuranceAvailable, that.isInsuranceAvailable) && Objects.equals(isPartsAvailable, that.isPartsAvailable) && Objects.equals(isLifestyleAvailable, that.isLifestyleAvailable) && Objects.equals(isTestDriveAvailable, that.isTestDriveAvailable) && Objects.equals(isCreditAvailable, that.isCreditAvailable);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven flags as equals, so equal settings always produce equal hashes.
        return Objects.hash(isMaintenanceAvailable, isServiceAvailable, isInsuranceAvailable, isPartsAvailable, isLifestyleAvailable, isTestDriveAvailable, isCreditAvailable);
    }

    @Override
    public String toString() {
        // The label printed in logs is "RequestsSettings{", not the class name, so search logs for
        // that text.
        return "RequestsSettings{" +
                "isMaintenanceAvailable=" + isMaintenanceAvailable +
                ", isServiceAvailable=" + isServiceAvailable +
                ", isInsuranceAvailable=" + isInsuranceAvailable +
                ", isPartsAvailable=" + isPartsAvailable +
                ", isLifestyleAvailable=" + isLifestyleAvailable +
                ", isTestDriveAvailable=" + isTestDriveAvailable +
                ", isCreditAvailable=" + isCreditAvailable +
                '}';
    }
}
