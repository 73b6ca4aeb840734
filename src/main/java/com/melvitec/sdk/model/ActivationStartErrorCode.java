package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Differs from ActivationStartErrorCodeV1 only in its last constant. Parsing a body with the other
 * enum turns that code into null.
 */
public enum ActivationStartErrorCode {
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
  /** Activation already started by another user */
  @SerializedName("ActivationIsStartedByAnotherUser")
  ACTIVATION_IS_STARTED_BY_ANOTHER_USER
}
