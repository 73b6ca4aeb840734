/*
 * Holds the status of a Payment. Gson maps the JSON strings InProcess, Succeeded and Failed to
 * these three constants, and any other string is read as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/** Payment status */
public enum PaymentStatus {
  @SerializedName("InProcess")
  IN_PROCESS,

  @SerializedName("Succeeded")
  SUCCEEDED,

  @SerializedName("Failed")
  FAILED;
}
