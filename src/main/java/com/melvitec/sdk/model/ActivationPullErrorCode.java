package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Only these four strings map to constants. Any other "code" value parses to null.
 */
public enum ActivationPullErrorCode {
  /** No error */
  @SerializedName("None")
  NONE,
  /** Activation timeout */
  @SerializedName("ActivationTimeout")
  ACTIVATION_TIMEOUT,
  /** User can't access device */
  @SerializedName("UserCantAccessDevice")
  USER_CANT_ACCESS_DEVICE,
  /** No activation in progress */
  @SerializedName("NoActivationInProgress")
  NO_ACTIVATION_IN_PROGRESS
}
