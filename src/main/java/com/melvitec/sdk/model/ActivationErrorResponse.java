package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope around an "error" object parsed as ActivationErrorInfo. The error is null if the key is
 * missing.
 */
public class ActivationErrorResponse implements Serializable {
  @SerializedName("error")
  private ActivationErrorInfo error;

  /**
   * Instantiates a new instance of the ActivationErrorResponse class.
   */
  public ActivationErrorResponse() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the ActivationErrorResponse class.
   *
   * @param error Error object with error code and message
   */
  public ActivationErrorResponse(ActivationErrorInfo error) {
    // Stores the reference it is given.
    this.error = error;
  }

  /**
   * Gets error.
   *
   * @return The error object with error code.
   */
  public ActivationErrorInfo getError() {
    return error;
  }

  /**
   * Sets error.
   *
   * @param error The error object with error code.
   */
  public void setError(ActivationErrorInfo error) {
    this.error = error;
  }

  @Override
  public String toString() {
    // Embeds the nested info's own toString, or 'null' when error is unset.
    return "ActivationErrorResponse {error='" + getError() + "'}";
  }
}
