package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Read from the "code" key of ActivationCompleteErrorInfo. Unknown strings become null.
 */
public enum ActivationCompleteErrorCode {
  /** No error */
  @SerializedName("None")
  NONE,
  /** Device already has an owner */
  @SerializedName("DeviceAlreadyHasOwner")
  DEVICE_ALREADY_HAS_OWNER
}
