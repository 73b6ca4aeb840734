/*
 * Builds the body sent to confirm a one-time password: the phone number, an otpToken, the entered
 * code, and optional ids of the accepted EULA and privacy policy. Gson writes each field under a
 * JSON key of the same name. The otpToken key matches the field of the same name in
 * OtpTokenResponse. The class does no validation, so formatting and presence checks are left to
 * callers.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Request to confirm OTP with phone token */
public class OtpAuthRequest implements Serializable {

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("otpToken")
  private String otpToken = null;

  /**
   * Kept as a String, so a code such as 0123 keeps its leading zero, which an Integer would drop
   * to 123.
   */
  @SerializedName("otp")
  private String otp = null;

  @SerializedName("eulaId")
  private String eulaId = null;

  @SerializedName("privacyPolicyId")
  private String privacyPolicyId = null;

  public OtpAuthRequest() {}

  /**
   * Parameter order is phone, otpToken, otp, eulaId, privacyPolicyId. All five are Strings, so
   * swapping any two still compiles and sends each value under the wrong key.
   */
  public OtpAuthRequest(
      String phone, String otpToken, String otp, String eulaId, String privacyPolicyId) {
    this.phone = phone;
    this.otpToken = otpToken;
    this.otp = otp;
    this.eulaId = eulaId;
    this.privacyPolicyId = privacyPolicyId;
  }

  /**
   * Get phone
   *
   * @return phone
   */
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * Get otpToken
   *
   * @return otpToken
   */
  public String getOtpToken() {
    return otpToken;
  }

  public void setOtpToken(String otpToken) {
    this.otpToken = otpToken;
  }

  /**
   * Get otp
   *
   * @return otp
   */
  public String getOtp() {
    return otp;
  }

  public void setOtp(String otp) {
    this.otp = otp;
  }

  /**
   * Get eulaId
   *
   * @return eulaId
   */
  public String getEulaId() {
    return eulaId;
  }

  public void setEulaId(String eulaId) {
    this.eulaId = eulaId;
  }

  /**
   * Get privacyPolicyId
   *
   * @return privacyPolicyId
   */
  public String getPrivacyPolicyId() {
    return privacyPolicyId;
  }

  public void setPrivacyPolicyId(String privacyPolicyId) {
    this.privacyPolicyId = privacyPolicyId;
  }

  @Override
  public String toString() {
    // Prints all five fields through their getters, including the entered code and the token;
    // unset ones show as null.
    return "OtpAuthRequest {phone='"
        + getPhone()
        + "', otpToken='"
        + getOtpToken()
        + "', otp='"
        + getOtp()
        + "', eulaId='"
        + getEulaId()
        + "', privacyPolicyId='"
        + getPrivacyPolicyId()
        + "'}";
  }
}
