package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each activation code enum maps only its own list of strings. A string missing here reads as
 * null, even if another enum defines it.
 */
public enum ActivationContinueErrorCode {
  /** No error */
  @SerializedName("None")
  NONE,
  /** No Activation in Progress */
  @SerializedName("NoActivationInProgress")
  NO_ACTIVATION_IN_PROGRESS,
  /** Activation timeout */
  @SerializedName("ActivationTimeout")
  ACTIVATION_TIMEOUT,
  /** Activation cannot be continued */
  @SerializedName("ActivationCannotBeContinued")
  ACTIVATION_CANNOT_BE_CONTINUED,
  /** User can't access device */
  @SerializedName("UserCantAccessDevice")
  USER_CANT_ACCESS_DEVICE,
  /** Already activated */
  @SerializedName("AlreadyActivated")
  ALREADY_ACTIVATED
}
