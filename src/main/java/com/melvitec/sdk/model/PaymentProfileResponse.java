/*
 * Wraps the payment profiles that Gson reads from the JSON key result. The constructor, setter and
 * getter all pass the same list reference through without copying. When the key is missing, the
 * list stays null rather than empty.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A response with all the payment profiles.
 */
public class PaymentProfileResponse implements Serializable {

  @SerializedName("result")
  private List<PaymentProfile> result = null;

  public PaymentProfileResponse() {}

  public PaymentProfileResponse(List<PaymentProfile> result) {
    this.result = result;
  }

  /**
   * Get result
   *
   * @return result
   */
  public List<PaymentProfile> getResult() {
    return result;
  }

  public void setResult(List<PaymentProfile> result) {
    this.result = result;
  }

  @Override
  public String toString() {
    return "PaymentProfileResponse {result='" + getResult() + "'}";
  }
}
