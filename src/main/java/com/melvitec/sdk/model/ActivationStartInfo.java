package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson also fills the inherited ActivationInfo fields from the same JSON object. Only
 * "deviceNumber" is added here.
 */
public class ActivationStartInfo extends ActivationInfo {
  @SerializedName("deviceNumber")
  private String deviceNumber;

  /**
   * Gets device number.
   *
   * @return The device number.
   */
  public String getDeviceNumber() {
    return deviceNumber;
  }

  /**
   * Sets device number.
   *
   * @param deviceNumber The device number.
   */
  public void setDeviceNumber(String deviceNumber) {
    this.deviceNumber = deviceNumber;
  }

  @Override
  public String toString() {
    // Lists the parent fields itself instead of calling super.toString.
    return "ActivationStartInfo {status='" + getStatus() + "', startDate='" + getStartDate()
        + "', endDate='" + getEndDate() + "', canBeContinued='" + isCanBeContinued()
        + "', deviceNumber='" + getDeviceNumber() + "'}";
  }
}
