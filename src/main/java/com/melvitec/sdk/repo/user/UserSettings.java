/*
 * Holds the user's settings as a mutable model that is built from a SettingResponse and turned
 * back into a SettingRequest. Marketing preferences are kept as a list of typed entries, and the
 * boolean accessors look up or insert entries by MarketingPreferenceType. The retention period
 * lives inside the notification inbox object, which its setter creates on demand. copy builds a
 * separate instance by copying each list element and nested object through their own copy methods.
 */
package com.melvitec.sdk.repo.user;

import com.melvitec.sdk.model.CommunicationChannelSetting;
import com.melvitec.sdk.model.MarketingPreferenceSettings;
import com.melvitec.sdk.model.MarketingPreferenceType;
import com.melvitec.sdk.model.RetentionPeriod;
import com.melvitec.sdk.model.SettingRequest;
import com.melvitec.sdk.model.SettingResponse;

import java.util.ArrayList;
import java.util.List;

public class UserSettings {
  private List<MarketingPreferenceSettings> marketingPreferences;
  private NotificationInboxSetting notificationInbox;
  private PrivacySecuritySettings privacySecurity;
  private List<CommunicationChannelSetting> communicationChannels;

  public UserSettings() {
  }

  /**
   * Package-private constructor that is built from a server response. The two lists are taken by
   * reference, while the inbox and privacy sections are wrapped in new setting objects.
   */
  UserSettings(SettingResponse settingResponse) {
    this.marketingPreferences = settingResponse.getMarketingPreferences();
    this.notificationInbox = new NotificationInboxSetting(settingResponse.getNotificationInbox());
    this.privacySecurity = new PrivacySecuritySettings(settingResponse.getPrivacySecurity());
    this.communicationChannels = settingResponse.getCommunicationChannels();
  }

  /**
   * Nested sections are converted only when present, so settings with no inbox or privacy section
   * send null for them. The lists are passed on as they are.
   */
  SettingRequest toRequest() {
    SettingRequest result = new SettingRequest();
    result.setMarketingPreferences(this.marketingPreferences);
    result.setNotificationInbox(notificationInbox == null ? null : notificationInbox.toRequest());
    result.setPrivacySecurity(privacySecurity == null ? null : privacySecurity.toRequest());
    result.setCommunicationChannels(this.communicationChannels);
    return result;
  }

  public List<MarketingPreferenceSettings> getMarketingPreferences() {
    return this.marketingPreferences;
  }

  public void setMarketingPreferences(List<MarketingPreferenceSettings> marketingPreferences) {
    this.marketingPreferences = marketingPreferences;
  }

  public NotificationInboxSetting getNotificationInbox() {
    return this.notificationInbox;
  }

  public void setNotificationInbox(NotificationInboxSetting notificationInbox) {
    this.notificationInbox = notificationInbox;
  }

  public PrivacySecuritySettings getPrivacySecurity() {
    return this.privacySecurity;
  }

  public void setPrivacySecurity(PrivacySecuritySettings privacySecurity) {
    this.privacySecurity = privacySecurity;
  }

  public List<CommunicationChannelSetting> getCommunicationChannels() {
    return this.communicationChannels;
  }

  public void setCommunicationChannels(
      List<CommunicationChannelSetting> communicationChannels) {
    this.communicationChannels = communicationChannels;
  }

  /**
   * Returns Boolean rather than boolean: null means no PERSONAL_OFFER entry exists, not that the
   * offer is disabled.
   */
  public Boolean isPersonalOffersEnabled() {
    return getMarketingPreference(MarketingPreferenceType.PERSONAL_OFFER);
  }

  public void setPersonalOffersEnabled(boolean value) {
    setMarketingPreference(MarketingPreferenceType.PERSONAL_OFFER, value);
  }

  public Boolean isDealerAnswerEnabled() {
    return getMarketingPreference(MarketingPreferenceType.DEALER_ANSWER);
  }

  public void setDealerAnswerEnabled(boolean value) {
    setMarketingPreference(MarketingPreferenceType.DEALER_ANSWER, value);
  }

  public Boolean isSpecialOffersEnabled() {
    return getMarketingPreference(MarketingPreferenceType.SPECIAL_OFFER);
  }

  public void setSpecialOffersEnabled(boolean value) {
    setMarketingPreference(MarketingPreferenceType.SPECIAL_OFFER, value);
  }

  public Boolean isRequestStatusEnabled() {
    return getMarketingPreference(MarketingPreferenceType.REQUEST);
  }

  public void setRequestStatusEnabled(boolean value) {
    setMarketingPreference(MarketingPreferenceType.REQUEST, value);
  }

  /**
   * Linear search in which the first entry whose name is the given enum constant wins. It returns
   * null when the list is missing or holds no such entry.
   */
  private Boolean getMarketingPreference(MarketingPreferenceType type) {
    if (marketingPreferences != null) {
      for (MarketingPreferenceSettings preference : marketingPreferences) {
        if (preference.getName() == type) {
          return preference.isValue();
        }
      }
    }

    return null;
  }

  /**
   * Upsert: the list is created lazily, the first matching entry is updated in place, and
   * otherwise a new entry is appended. With [PERSONAL_OFFER=false], setting SPECIAL_OFFER to true
   * appends a second entry, while setting PERSONAL_OFFER to true changes the existing one. This
   * method therefore never adds a duplicate type.
   */
  private void setMarketingPreference(MarketingPreferenceType type, boolean value) {
    if (marketingPreferences == null) {
      marketingPreferences = new ArrayList<>();
    }

    for (MarketingPreferenceSettings preference : marketingPreferences) {
      if (preference.getName() == type) {
        preference.setValue(value);
        return;
      }
    }

    marketingPreferences.add(new MarketingPreferenceSettings(type, value));
  }

  public RetentionPeriod getRetentionPeriod() {
    // Yields the inbox's retention period, or null when the inbox section is absent.
    return notificationInbox != null && notificationInbox.getRetentionPeriod() != null
        ? notificationInbox.getRetentionPeriod()
        : null;
  }

  public void setRetentionPeriod(RetentionPeriod value) {
    // Creating an empty inbox lets a retention period be set on settings that had no inbox
    // section.
    if (notificationInbox == null) {
      notificationInbox = new NotificationInboxSetting();
    }
    notificationInbox.setRetentionPeriod(value);
  }

  /**
   * Null fields stay null in the copy. Lists are rebuilt as new lists of element copies, so the
   * copy shares no list object with this instance.
   */
  public UserSettings copy() {
    UserSettings result = new UserSettings();
    if (this.getCommunicationChannels() != null) {
      List<CommunicationChannelSetting> channels = new ArrayList<>();
      for (CommunicationChannelSetting setting : this.getCommunicationChannels()) {
        channels.add(setting.copy());
      }
      result.setCommunicationChannels(channels);
    }
    if (this.getNotificationInbox() != null) result.setNotificationInbox(this.getNotificationInbox().copy());
    if (this.getPrivacySecurity() != null) result.setPrivacySecurity(this.getPrivacySecurity().copy());
    if (this.getMarketingPreferences() != null) {
      List<MarketingPreferenceSettings> preferenceSettings = new ArrayList<>();
      for (MarketingPreferenceSettings setting: this.getMarketingPreferences()) {
        preferenceSettings.add(setting.copy());
      }
      result.setMarketingPreferences(preferenceSettings);
    }
    return result;
  }
}
