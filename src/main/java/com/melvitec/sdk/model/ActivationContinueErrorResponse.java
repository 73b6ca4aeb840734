package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wraps the JSON "error" object as ActivationContinueErrorInfo. A response without that key leaves
 * error null.
 */
public class ActivationContinueErrorResponse implements Serializable {
  @SerializedName("error")
  private ActivationContinueErrorInfo error;

  /**
   * Instantiates a new instance of the ActivationContinueErrorResponse class.
   */
  public ActivationContinueErrorResponse() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the ActivationContinueErrorResponse class.
   *
   * @param error Error object with error code and error message
   */
  public ActivationContinueErrorResponse(ActivationContinueErrorInfo error) {
    // Keeps the passed info by reference, so changes to it show through this object.
    this.error = error;
  }

  /**
   * Gets error.
   *
   * @return The error object with error code.
   */
  public ActivationContinueErrorInfo getError() {
    return error;
  }

  /**
   * Sets error.
   *
   * @param error The error object with error code.
   */
  public void setError(ActivationContinueErrorInfo error) {
    this.error = error;
  }

  @Override
  public String toString() {
    return "ActivationContinueErrorResponse {error='" + getError() + "'}";
  }
}
