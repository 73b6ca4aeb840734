/*
 * Settings as read back, the counterpart of SettingRequest. It uses the same four JSON keys, with
 * the inbox and privacy sections parsed into Response types and the two list sections into the
 * same element types as the request. Gson can fill it through the no-argument constructor, and any
 * section whose key is absent stays null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SettingResponse implements Serializable {

    @SerializedName("marketingPreferences")
    private List<MarketingPreferenceSettings> marketingPreferences;

    @SerializedName("notificationInbox")
    private NotificationInboxSettingsResponse notificationInbox;

    @SerializedName("privacySecurity")
    private PrivacySecuritySettingsResponse privacySecurity;

    @SerializedName("communicationChannels")
    private List<CommunicationChannelSetting> communicationChannels;

    public SettingResponse() {
    }

    /**
     * Stores each argument as given; the two lists are kept by reference, not copied.
     */
    public SettingResponse(List<MarketingPreferenceSettings> marketingPreferences, NotificationInboxSettingsResponse notificationInbox, PrivacySecuritySettingsResponse privacySecurity, List<CommunicationChannelSetting> communicationChannels) {
        this.marketingPreferences = marketingPreferences;
        this.notificationInbox = notificationInbox;
        this.privacySecurity = privacySecurity;
        this.communicationChannels = communicationChannels;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this response too.
     */
    public List<MarketingPreferenceSettings> getMarketingPreferences() {
        return marketingPreferences;
    }

    public void setMarketingPreferences(List<MarketingPreferenceSettings> marketingPreferences) {
        this.marketingPreferences = marketingPreferences;
    }

    public NotificationInboxSettingsResponse getNotificationInbox() {
        return notificationInbox;
    }

    public void setNotificationInbox(NotificationInboxSettingsResponse notificationInbox) {
        this.notificationInbox = notificationInbox;
    }

    public PrivacySecuritySettingsResponse getPrivacySecurity() {
        return privacySecurity;
    }

    public void setPrivacySecurity(PrivacySecuritySettingsResponse privacySecurity) {
        this.privacySecurity = privacySecurity;
    }

    public List<CommunicationChannelSetting> getCommunicationChannels() {
        return communicationChannels;
    }

    public void setCommunicationChannels(List<CommunicationChannelSetting> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }

    @Override
    public String toString() {
        // Each section prints through its own toString inside single quotes, with 'null' for a
        // section that is absent.
        return "SettingResponse {" +
                "marketingPreferences='" + getMarketingPreferences() + '\'' +
                ", notificationInbox='" + getNotificationInbox() + '\'' +
                ", privacySecurity='" + getPrivacySecurity() + '\'' +
                ", communicationChannels='" + getCommunicationChannels() + '\'' +
                '}';
    }
}
