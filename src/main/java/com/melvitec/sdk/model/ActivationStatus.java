package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other enums, this one has no NONE, so an unknown status string parses to null.
 */
public enum ActivationStatus {
  /** Instructions to turn the engine off */
  @SerializedName("EngineShouldBeOff")
  ENGINE_SHOULD_BE_OFF,
  /** Instructions to turn the engine on */
  @SerializedName("EngineShouldBeOn")
  ENGINE_SHOULD_BE_ON,
  /** Activated */
  @SerializedName("Activated")
  ACTIVATED
}
