package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wraps the "error" object as ActivationPullErrorInfo. When the key is absent, error stays null
 * and toString prints 'null' for it.
 */
public class ActivationPullErrorResponse implements Serializable {
  @SerializedName("error")
  private ActivationPullErrorInfo error;

  /**
   * Instantiates a new instance of the ActivationPullErrorResponse class.
   */
  public ActivationPullErrorResponse() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the ActivationPullErrorResponse class.
   *
   * @param error Error object with error code and message
   */
  public ActivationPullErrorResponse(ActivationPullErrorInfo error) {
    // The given info is stored by reference, not copied.
    this.error = error;
  }

  /**
   * Gets error.
   *
   * @return The error object with error code.
   */
  public ActivationPullErrorInfo getError() {
    return error;
  }

  /**
   * Sets error.
   *
   * @param error The error object with error code.
   */
  public void setError(ActivationPullErrorInfo error) {
    this.error = error;
  }

  @Override
  public String toString() {
    return "ActivationPullErrorResponse {error='" + getError() + "'}";
  }
}
