/*
 * Represents a failed OTP authorization as a subclass of RemotoApiException that carries one
 * OtpAuthErrorCode. Gson reads that code from the JSON key code.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

/** An authorization error */
public class OtpAuthResponseError extends RemotoApiException {

  /**
   * Null when the key is missing or holds a string that matches no OtpAuthErrorCode constant.
   */
  @SerializedName("code")
  private OtpAuthErrorCode code = null;

  public OtpAuthResponseError() {}

  public OtpAuthResponseError(OtpAuthErrorCode code) {
    this.code = code;
  }

  /**
   * Get code
   *
   * @return code
   */
  public OtpAuthErrorCode getCode() {
    return code;
  }

  public void setCode(OtpAuthErrorCode code) {
    this.code = code;
  }

  @Override
  public String toString() {
    // Replaces the inherited toString and prints only the code.
    return "OtpAuthResponseError {code='" + getCode() + "'}";
  }
}
