/*
 * Registers a payment by pairing a payment id with a payment profile id, both sent under JSON keys
 * of the same name. Neither value is checked. The constructor takes paymentId first and
 * paymentProfileId second. Because both are Strings, swapping them still compiles and sends each
 * id under the other key.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Use to register a payment */
public class PaymentRequest implements Serializable {

  @SerializedName("paymentId")
  private String paymentId = null;

  @SerializedName("paymentProfileId")
  private String paymentProfileId = null;

  public PaymentRequest() {}

  public PaymentRequest(String paymentId, String paymentProfileId) {
    this.paymentId = paymentId;
    this.paymentProfileId = paymentProfileId;
  }

  /**
   * Payment id
   *
   * @return paymentId
   */
  public String getPaymentId() {
    return paymentId;
  }

  public void setPaymentId(String paymentId) {
    this.paymentId = paymentId;
  }

  /**
   * Payment profile id.
   *
   * @return paymentProfileId
   */
  public String getPaymentProfileId() {
    return paymentProfileId;
  }

  public void setPaymentProfileId(String paymentProfileId) {
    this.paymentProfileId = paymentProfileId;
  }

  @Override
  public String toString() {
    // Prints both ids through their getters, with null for unset ones.
    return "PaymentRequest {paymentId='"
        + getPaymentId()
        + "', paymentProfileId='"
        + getPaymentProfileId()
        + "'}";
  }
}
