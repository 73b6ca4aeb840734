/*
 * Holds the retention period read from a notification inbox settings response, which Gson fills
 * from the JSON key retentionPeriod. If that key is absent, the field stays null. The class has
 * the same single field as NotificationInboxSettingsRequest, but the two types share no parent, so
 * one cannot be passed where the other is expected.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Notification settings
 *
 */
public class NotificationInboxSettingsResponse implements Serializable {

  @SerializedName("retentionPeriod")
  private RetentionPeriod retentionPeriod = null;

  public NotificationInboxSettingsResponse() {}

  public NotificationInboxSettingsResponse(RetentionPeriod retentionPeriod) {
    this.retentionPeriod = retentionPeriod;
  }

  /**
   * Get retentionPeriod
   * @return retentionPeriod
   **/
  public RetentionPeriod getRetentionPeriod() {
    return retentionPeriod;
  }

  public void setRetentionPeriod(RetentionPeriod retentionPeriod) {
    this.retentionPeriod = retentionPeriod;
  }

  @Override
  public String toString() {
    // Prints the period through its getter, so an absent value shows as null.
    return "NotificationInboxSettingsResponse {retentionPeriod='"
        + getRetentionPeriod()
        + "'}";
  }
}
