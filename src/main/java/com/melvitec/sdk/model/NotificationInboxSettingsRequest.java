/*
 * Carries one retention period as the body of a notification inbox settings request, with Gson
 * writing it under the JSON key retentionPeriod. The no-argument constructor leaves the field
 * null. Gson leaves null fields out by default, unless serializeNulls is turned on, so a request
 * built that way is sent as an empty JSON object.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A request for notification settings
 *
 */
public class NotificationInboxSettingsRequest implements Serializable {

  @SerializedName("retentionPeriod")
  private RetentionPeriod retentionPeriod = null;

  public NotificationInboxSettingsRequest() {}

  public NotificationInboxSettingsRequest(RetentionPeriod retentionPeriod) {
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
    // Reads the field through its getter; an unset period prints as the text null inside the
    // quotes.
    return "NotificationInboxSettingsRequest {retentionPeriod='"
        + getRetentionPeriod()
        + "'}";
  }
}
