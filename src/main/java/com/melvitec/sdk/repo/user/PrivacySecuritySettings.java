/*
 * Holds three privacy and security flags as an editable value and converts them to and from the
 * API models. The package-private constructor copies every flag out of a response, and toRequest
 * puts each one into a new request. copy makes a separate holder with the same three values, so
 * setting a flag on the copy leaves the original's field unchanged.
 */
package com.melvitec.sdk.repo.user;

import com.melvitec.sdk.model.PrivacySecuritySettingsRequest;
import com.melvitec.sdk.model.PrivacySecuritySettingsResponse;

public class PrivacySecuritySettings {
    /**
     * All three flags are boxed Boolean values and are null after the no-argument constructor.
     * toRequest passes a null on unchanged, and unboxing a null getter result into boolean throws
     * NullPointerException.
     */
    private Boolean dataAnalysisEnabled;
    private Boolean dmsIntegrationEnabled;
    private Boolean shareNameWithDeviceOwner;

    public PrivacySecuritySettings() {
    }

    PrivacySecuritySettings(PrivacySecuritySettingsResponse privacySecuritySettingsResponse) {
        this.dataAnalysisEnabled = privacySecuritySettingsResponse.isDataAnalysisEnabled();
        this.dmsIntegrationEnabled = privacySecuritySettingsResponse.isDmsIntegrationEnabled();
        this.shareNameWithDeviceOwner = privacySecuritySettingsResponse.isShareNameWithDeviceOwner();
    }

    PrivacySecuritySettingsRequest toRequest() {
        PrivacySecuritySettingsRequest privacySecuritySettingsRequest = new PrivacySecuritySettingsRequest();
        privacySecuritySettingsRequest.setDataAnalysisEnabled(dataAnalysisEnabled);
        privacySecuritySettingsRequest.setDmsIntegrationEnabled(dmsIntegrationEnabled);
        privacySecuritySettingsRequest.setShareNameWithDeviceOwner(shareNameWithDeviceOwner);

        return privacySecuritySettingsRequest;
    }

    /**
     * Returns Boolean, not boolean, so callers should check for null before using the result in a
     * condition.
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

    /**
     * Each flag is read through its getter and stored through the matching setter, so the copy
     * holds the same three values, nulls included.
     */
    public PrivacySecuritySettings copy() {
        PrivacySecuritySettings privacySecuritySettings = new PrivacySecuritySettings();
        privacySecuritySettings.setDataAnalysisEnabled(this.isDataAnalysisEnabled());
        privacySecuritySettings.setDmsIntegrationEnabled(this.isDmsIntegrationEnabled());
        privacySecuritySettings.setShareNameWithDeviceOwner(this.isShareNameWithDeviceOwner());

        return privacySecuritySettings;
    }
}
