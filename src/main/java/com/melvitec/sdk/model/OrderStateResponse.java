/*
 * Wraps the list of order statuses that Gson reads from the JSON key result. The constructor and
 * setter keep the caller's list reference and the getter hands it back, so changes made through
 * either show up here. A response without the key leaves the list null rather than empty.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Contains a list of order statuses */
public class OrderStateResponse implements Serializable {

  @SerializedName("result")
  private List<OrderStatus> result = null;

  public OrderStateResponse() {}

  public OrderStateResponse(List<OrderStatus> result) {
    this.result = result;
  }

  /**
   * The order statuses
   *
   * @return result
   */
  public List<OrderStatus> getResult() {
    return result;
  }

  public void setResult(List<OrderStatus> result) {
    this.result = result;
  }

  @Override
  public String toString() {
    return "OrderStateResponse {result='" + getResult() + "'}";
  }
}
