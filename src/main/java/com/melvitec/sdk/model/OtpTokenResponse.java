/*
 * Holds the reply to a request for an OTP code: an otpToken plus two integer timing values, ttl
 * and retryAvailableIn. Gson reads each from the JSON key of the same name. OtpAuthRequest has a
 * field with the same otpToken key. The timing values are boxed Integers, so missing keys stay
 * null rather than becoming 0.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Response on requesting OTP code. Contains an OTP token. */
public class OtpTokenResponse implements Serializable {

  @SerializedName("otpToken")
  private String otpToken = null;

  /**
   * No unit is stated here. The value is null when the key is absent, and assigning it to an int
   * then throws NullPointerException.
   */
  @SerializedName("ttl")
  private Integer ttl = null;

  /**
   * Same as ttl: it can be null, and nothing in this class relates it to ttl.
   */
  @SerializedName("retryAvailableIn")
  private Integer retryAvailableIn = null;

  public OtpTokenResponse() {}

  public OtpTokenResponse(String otpToken, Integer ttl, Integer retryAvailableIn) {
    this.otpToken = otpToken;
    this.ttl = ttl;
    this.retryAvailableIn = retryAvailableIn;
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
   * Get ttl
   *
   * @return ttl
   */
  public Integer getTtl() {
    return ttl;
  }

  public void setTtl(Integer ttl) {
    this.ttl = ttl;
  }

  /**
   * Get retryAvailableIn
   *
   * @return retryAvailableIn
   */
  public Integer getRetryAvailableIn() {
    return retryAvailableIn;
  }

  public void setRetryAvailableIn(Integer retryAvailableIn) {
    this.retryAvailableIn = retryAvailableIn;
  }

  @Override
  public String toString() {
    // Prints the token and both timings through their getters, with null for absent values.
    return "OtpTokenResponse {otpToken='"
        + getOtpToken()
        + "', ttl='"
        + getTtl()
        + "', retryAvailableIn='"
        + getRetryAvailableIn()
        + "'}";
  }
}
