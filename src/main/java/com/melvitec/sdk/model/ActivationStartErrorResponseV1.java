package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Uses the same "error" key as ActivationStartErrorResponse. Only the nested code enum differs, so
 * choosing the wrong envelope turns one code value into null.
 */
public class ActivationStartErrorResponseV1 implements Serializable {
  @SerializedName("error")
  private ActivationStartErrorInfoV1 error;

  /**
   * Instantiates a new instance of the ActivationStartErrorResponseV1 class.
   */
  public ActivationStartErrorResponseV1() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the ActivationStartErrorResponseV1 class.
   *
   * @param error Error object with error code and message
   */
  public ActivationStartErrorResponseV1(ActivationStartErrorInfoV1 error) {
    // Stored by reference, not copied.
    this.error = error;
  }

  /**
   * Gets error.
   *
   * @return The error object with error code.
   */
  public ActivationStartErrorInfoV1 getError() {
    return error;
  }

  /**
   * Sets error.
   *
   * @param error The error object with error code.
   */
  public void setError(ActivationStartErrorInfoV1 error) {
    this.error = error;
  }

  @Override
  public String toString() {
    return "ActivationStartErrorResponseV1 {error='" + getError() + "'}";
  }
}
