/*
 * Carries three settings flags to send as JSON under the keys dataAnalysisEnabled,
 * dmsIntegrationEnabled and shareNameWithDeviceOwner. Each is a Boolean object, so besides true
 * and false it can be null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacySecuritySettingsRequest implements Serializable {

    @SerializedName("dataAnalysisEnabled")
    private Boolean dataAnalysisEnabled;

    @SerializedName("dmsIntegrationEnabled")
    private Boolean dmsIntegrationEnabled;

    @SerializedName("shareNameWithDeviceOwner")
    private Boolean shareNameWithDeviceOwner;

    public PrivacySecuritySettingsRequest() {
    }

    /**
     * All three parameters are Boolean, so passing them in the wrong order still compiles. The
     * order is dataAnalysisEnabled, then dmsIntegrationEnabled, then shareNameWithDeviceOwner.
     */
    public PrivacySecuritySettingsRequest(
            Boolean dataAnalysisEnabled,
            Boolean dmsIntegrationEnabled,
            Boolean shareNameWithDeviceOwner) {
        this.dataAnalysisEnabled = dataAnalysisEnabled;
        this.dmsIntegrationEnabled = dmsIntegrationEnabled;
        this.shareNameWithDeviceOwner = shareNameWithDeviceOwner;
    }

    /**
     * Returns the stored wrapper. Unboxing it in a condition throws NullPointerException when it
     * is null.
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
        // Lists shareNameWithDeviceOwner before dmsIntegrationEnabled, unlike the field and
        // constructor order.
        return "PrivacySecuritySettingsRequest " +
                "{dataAnalysisEnabled='" + isDataAnalysisEnabled() + '\'' +
                ", shareNameWithDeviceOwner='" + isShareNameWithDeviceOwner() + '\'' +
                ", dmsIntegrationEnabled='" + isDmsIntegrationEnabled() + '\'' +
                '}';
    }
}
