package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Has "RetryActivationAttempt" where ActivationStartErrorCode has
 * "ActivationIsStartedByAnotherUser". Each enum reads the other's string as null.
 */
public enum ActivationStartErrorCodeV1 {
  /** No error */
  @SerializedName("None")
  NONE,
  /** Device offline */
  @SerializedName("DeviceOffline")
  DEVICE_OFFLINE,
  /** Device already activated */
  @SerializedName("DeviceAlreadyActivated")
  DEVICE_ALREADY_ACTIVATED,
  /** User already has device */
  @SerializedName("UserAlreadyHasDevice")
  USER_ALREADY_HAS_DEVICE,
  /** Too many attempts */
  @SerializedName("TooManyAttempt")
  TOO_MANY_ATTEMPT,
  /** Retry activation attempt */
  @SerializedName("RetryActivationAttempt")
  RETRY_ACTIVATION_ATTEMPT
}
