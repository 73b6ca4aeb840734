/*
 * Maps the JSON strings "1" to "4", in declaration order, to four payment states. Gson reads a
 * value outside that set as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/** Payment type */
public enum PaymentType {
  @SerializedName("1")
  CAN_PAY,

  @SerializedName("2")
  CAN_NOT_PAY,

  @SerializedName("3")
  PAYMENT_IN_PROGRESS,

  @SerializedName("4")
  PAYMENT_SUCCESSFULL;
}
