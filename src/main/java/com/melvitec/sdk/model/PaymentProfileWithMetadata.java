/*
 * Extends PaymentProfileUpdate with a driving licence, an inn and a registration certificate
 * number, each read by Gson from the JSON key of the same name. toString joins four inherited
 * values, read through the superclass getters, with these three fields to print one combined
 * record. No field is checked for format or length.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payment Profile with metadata.
 */
public class PaymentProfileWithMetadata extends PaymentProfileUpdate {

  @SerializedName("drivingLicence")
  private String drivingLicence = null;

  /**
   * A Long, so Gson accepts JSON numbers up to 9223372036854775807, enough for ten and twelve
   * digit numbers.
   */
  @SerializedName("inn")
  private Long inn = null;

  /**
   * Kept as a String, so it can hold letters, spaces or leading zeros exactly as sent.
   */
  @SerializedName("regCertNumber")
  private String regCertNumber = null;

  public Long getInn() {
    return inn;
  }

  public void setInn(Long inn) {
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
    // Order of output: inherited first, middle and last name and address, then inn, regCertNumber
    // and drivingLicence. Inherited fields not listed here are not printed.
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
