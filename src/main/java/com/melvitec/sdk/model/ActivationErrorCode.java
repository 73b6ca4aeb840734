package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wire strings must match exactly, including "TooManyAttempt" in the singular. An unmatched string
 * parses to null rather than failing.
 */
public enum ActivationErrorCode {
  /** No error */
  @SerializedName("None")
  NONE,
  /** VIN field-value needed */
  @SerializedName("VinRequired")
  VIN_REQUIRED,
  /** VIN conflicts */
  @SerializedName("VinConflict")
  VIN_CONFLICT,
  /** Device offline */
  @SerializedName("DeviceOffline")
  DEVICE_OFFLINE,
  /** Device already activated */
  @SerializedName("DeviceAlreadyActivated")
  DEVICE_ALREADY_ACTIVATED,
  /** User already has device */
  @SerializedName("UserAlreadyHasDevice")
  USER_ALREADY_HAS_DEVICE,
  /** Activation cannot be continued */
  @SerializedName("ActivationCannotBeContinued")
  ACTIVATION_CANNOT_BE_CONTINUED,
  /** Activation timeout (failed) */
  @SerializedName("ActivationTimeout")
  ACTIVATION_TIMEOUT,
  /** Too many attempts */
  @SerializedName("TooManyAttempt")
  TOO_MANY_ATTEMPT
}
