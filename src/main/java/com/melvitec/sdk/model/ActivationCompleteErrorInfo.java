package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a typed code to what ErrorInfo carries. getMessage comes from that superclass.
 */
public class ActivationCompleteErrorInfo extends ErrorInfo {
  @SerializedName("code")
  private ActivationCompleteErrorCode code;

  /**
   * Gets code.
   *
   * @return The error code.
   */
  public ActivationCompleteErrorCode getCode() {
    return code;
  }

  /**
   * Sets code.
   *
   * @param code The error code.
   */
  public void setCode(ActivationCompleteErrorCode code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "ActivationCompleteErrorInfo {message='" + getMessage() + "', code='" + getCode() + "'}";
  }
}
