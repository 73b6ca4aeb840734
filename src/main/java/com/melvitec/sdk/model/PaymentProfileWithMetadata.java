package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payment Profile with metadata.
 */
public class PaymentProfileWithMetadata extends PaymentProfileUpdate {

  @SerializedName("drivingLicence")
  private String drivingLicence = null;

  /**
   * An Integer, so Gson accepts JSON numbers only up to 2147483647; larger values fail to parse.
   */
  @SerializedName("inn")
  private Integer inn = null;

  @SerializedName("regCertNumber")
  private String regCertNumber = null;

  public Integer getInn() {
    return inn;
  }

  public void setInn(Integer inn) {
    this.inn = inn;
  }

  public String getRegCertNumber() {
    return regCertNumber;
  }

  public void setRegCertNumber(String regCertNumber) {
    this.regCertNumber = regCertNumber;
  }

  /**
   * Get drivingLicence
   *
   * @return drivingLicence
   */
  public String getDrivingLicence() {
    return drivingLicence;
  }

  public void setDrivingLicence(String drivingLicence) {
    this.drivingLicence = drivingLicence;
  }

  @Override
  public String toString() {
    // firstName, middleName, lastName and address come from PaymentProfileUpdate getters. The
    // class declares no constructor, so fields are filled by setters or by Gson.
    return "PaymentProfileWithMetadata {firstName='"
        + getFirstName()
        + "', middleName='"
        + getMiddleName()
        + "', lastName='"
        + getLastName()
        + "', address='"
        + getAddress()
        + "', inn='"
        + getInn()
        + "', regCertNumber='"
        + getRegCertNumber()
        + "', drivingLicence='"
        + getDrivingLicence()
        + "'}";
  }
}
