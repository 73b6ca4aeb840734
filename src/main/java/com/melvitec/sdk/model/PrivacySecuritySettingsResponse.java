/*
 * Holds three boxed privacy switches that Gson reads from or writes to JSON, each under the key
 * that matches its field name. Gson can build an instance through the no-argument constructor. It
 * leaves any switch null when its key is absent, so each is-getter may return null rather than
 * false.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacySecuritySettingsResponse implements Serializable {

    @SerializedName("dataAnalysisEnabled")
    private Boolean dataAnalysisEnabled;

    @SerializedName("dmsIntegrationEnabled")
    private Boolean dmsIntegrationEnabled;

    @SerializedName("shareNameWithDeviceOwner")
    private Boolean shareNameWithDeviceOwner;


    public PrivacySecuritySettingsResponse() {

    }

    public PrivacySecuritySettingsResponse(Boolean dataAnalysisEnabled, Boolean dmsIntegrationEnabled, Boolean shareNameWithDeviceOwner) {
        this.dataAnalysisEnabled = dataAnalysisEnabled;
        this.dmsIntegrationEnabled = dmsIntegrationEnabled;
        this.shareNameWithDeviceOwner = shareNameWithDeviceOwner;

    }

    /**
     * Returns the boxed value as stored, so unboxing it straight into a boolean throws
     * NullPointerException when the key was missing; the other two getters behave the same way.
     */
    public Boolean isDataAnalysisEnabled() {
        return dataAnalysisEnabled;
    }

    public void setDataAnalysisEnabled(Boolean dataAnalysisEnabled) {
        this.dataAnalysisEnabled = dataAnalysisEnabled;
    }

    public Boolean isDmsIntegrationEnabled() {
        return dmsIntegrationEnabled;
    }

    public void setDmsIntegrationEnabled(Boolean dmsIntegrationEnabled) {
        this.dmsIntegrationEnabled = dmsIntegrationEnabled;
    }

    public Boolean isShareNameWithDeviceOwner() {
        return shareNameWithDeviceOwner;
    }

    public void setShareNameWithDeviceOwner(Boolean shareNameWithDeviceOwner) {
        this.shareNameWithDeviceOwner = shareNameWithDeviceOwner;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order than they are declared, each in quotes, so a
        // missing switch shows as 'null'.
        return  "PrivacySecuritySettingsResponse {" +
                "dataAnalysisEnabled='" + isDataAnalysisEnabled() + '\'' +
                ", shareNameWithDeviceOwner='" + isShareNameWithDeviceOwner() + '\'' +
                ", dmsIntegrationEnabled='" + isDmsIntegrationEnabled() + '\'' +
                '}';
    }
}
