/*
 * Body for updating user settings, with four independent sections: marketing preference entries,
 * notification inbox settings, privacy and security settings, and communication channel entries.
 * The two list sections use the same element types as SettingResponse, but the inbox and privacy
 * sections use their own Request types. A received SettingResponse therefore has to be copied
 * field by field into this class before it can be sent back. Build it either with the
 * four-argument constructor or with the no-argument one and the setters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SettingRequest implements Serializable {

    /**
     * A null list and an empty list differ on the wire: with Gson's default settings, null is
     * omitted while an empty list is written as [].
     */
    @SerializedName("marketingPreferences")
    private List<MarketingPreferenceSettings> marketingPreferences;

    @SerializedName("notificationInbox")
    private NotificationInboxSettingsRequest notificationInbox;

    @SerializedName("privacySecurity")
    private PrivacySecuritySettingsRequest privacySecurity;

    @SerializedName("communicationChannels")
    private List<CommunicationChannelSetting> communicationChannels;

    public SettingRequest() { }

    /**
     * Stores the given references directly without copying, so later changes to a passed list show
     * up in this request.
     */
    public SettingRequest(List<MarketingPreferenceSettings> marketingPreferences, NotificationInboxSettingsRequest notificationInbox, PrivacySecuritySettingsRequest privacySecurity, List<CommunicationChannelSetting> communicationChannels) {
        this.marketingPreferences = marketingPreferences;
        this.notificationInbox = notificationInbox;
        this.privacySecurity = privacySecurity;
        this.communicationChannels = communicationChannels;
    }

    public List<MarketingPreferenceSettings> getMarketingPreferences() {
        return marketingPreferences;
    }

    public void setMarketingPreferences(List<MarketingPreferenceSettings> marketingPreferences) {
        this.marketingPreferences = marketingPreferences;
    }

    public NotificationInboxSettingsRequest getNotificationInbox() {
        return notificationInbox;
    }

    public void setNotificationInbox(NotificationInboxSettingsRequest notificationInbox) {
        this.notificationInbox = notificationInbox;
    }

    public PrivacySecuritySettingsRequest getPrivacySecurity() {
        return privacySecurity;
    }

    public void setPrivacySecurity(PrivacySecuritySettingsRequest privacySecurity) {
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
        return "SettingRequest {" +
                "marketingPreferences='" + getMarketingPreferences() + '\'' +
                ", notificationInbox='" + getNotificationInbox() + '\'' +
                ", privacySecurity='" + getPrivacySecurity() + '\'' +
                ", communicationChannels='" + getCommunicationChannels() + '\'' +
                '}';
    }
}
