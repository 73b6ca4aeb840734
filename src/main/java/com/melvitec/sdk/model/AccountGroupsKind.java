/*
 * Gson maps each account group kind to and from the string "0" to "4" given in its annotation,
 * instead of its constant name.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * A value that matches none of these names deserializes to null rather than to NONE.
 */
public enum AccountGroupsKind {
  /** NONE */
  @SerializedName("0")
  NONE,
  /** Subscription */
  @SerializedName("1")
  SUBSCRIPTION,
  /** NSC */
  @SerializedName("2")
  NATIONAL_SALES_COMPANY,
  /** Dealer network */
  @SerializedName("3")
  DEALER_NETWORK,
  /** Dealer */
  @SerializedName("4")
  DEALER
}
