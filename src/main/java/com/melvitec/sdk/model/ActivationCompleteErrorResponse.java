package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope whose "error" key holds the completion error. The error is null when that key is
 * absent.
 */
public class ActivationCompleteErrorResponse implements Serializable {
  @SerializedName("error")
  private ActivationCompleteErrorInfo error;

  /**
   * Instantiates a new instance of the ActivationCompleteErrorResponse class.
   */
  public ActivationCompleteErrorResponse() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the ActivationCompleteErrorResponse class.
   *
   * @param error Error object with error code
   */
  public ActivationCompleteErrorResponse(ActivationCompleteErrorInfo error) {
    // Stores the given info object itself, so later setCode calls on it show through this
    // response.
    this.error = error;
  }

  /**
   * Gets error.
   *
   * @return The error object with error code.
   */
  public ActivationCompleteErrorInfo getError() {
    return error;
  }

  /**
   * Sets error.
   *
   * @param error The error object with error code.
   */
  public void setError(ActivationCompleteErrorInfo error) {
    this.error = error;
  }

  @Override
  public String toString() {
    return "ActivationCompleteErrorResponse {error='" + getError() + "'}";
  }
}
