package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wraps an "error" object typed as ActivationStartErrorInfo. The V1 envelope reads the same
 * "error" key but with the V1 code enum.
 */
public class ActivationStartErrorResponse implements Serializable {
  @SerializedName("error")
  private ActivationStartErrorInfo error;

  /**
   * Instantiates a new instance of the ActivationStartErrorResponse class.
   */
  public ActivationStartErrorResponse() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the ActivationStartErrorResponse class.
   *
   * @param error Error object with error code and message
   */
  public ActivationStartErrorResponse(ActivationStartErrorInfo error) {
    // Keeps the given reference without copying it.
    this.error = error;
  }

  /**
   * Gets error.
   *
   * @return The error object with error code.
   */
  public ActivationStartErrorInfo getError() {
    return error;
  }

  /**
   * Sets error.
   *
   * @param error The error object with error code.
   */
  public void setError(ActivationStartErrorInfo error) {
    this.error = error;
  }

  @Override
  public String toString() {
    return "ActivationStartErrorResponse {error='" + getError() + "'}";
  }
}
