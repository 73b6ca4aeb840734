/*
 * Builds the request that starts a payment: a planId, a vehicleId and a linkScheme string, each
 * sent under the JSON key of the same name. Payment also has a vehicleId field. Nothing here
 * checks that the ids exist or that linkScheme has any particular form.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Request to start new payment */
public class PaymentStartRequest implements Serializable {

  @SerializedName("planId")
  private String planId = null;

  @SerializedName("vehicleId")
  private String vehicleId = null;

  /**
   * Passed through exactly as given; this class neither checks nor builds the value.
   */
  @SerializedName("linkScheme")
  private String linkScheme = null;

  public PaymentStartRequest() {}

  /**
   * Argument order is planId, vehicleId, linkScheme. All three are Strings, so swapping two of
   * them compiles without error.
   */
  public PaymentStartRequest(String planId, String vehicleId, String linkScheme) {
    this.planId = planId;
    this.vehicleId = vehicleId;
    this.linkScheme = linkScheme;
  }

  /**
   * Get planId
   *
   * @return planId
   */
  public String getPlanId() {
    return planId;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  /**
   * Get vehicleId
   *
   * @return vehicleId
   */
  public String getVehicleId() {
    return vehicleId;
  }

  public void setVehicleId(String vehicleId) {
    this.vehicleId = vehicleId;
  }

  /**
   * Get linkScheme
   *
   * @return linkScheme
   */
  public String getLinkScheme() {
    return linkScheme;
  }

  public void setLinkScheme(String linkScheme) {
    this.linkScheme = linkScheme;
  }

  @Override
  public String toString() {
    return "PaymentStartRequest {planId='"
        + getPlanId()
        + "', vehicleId='"
        + getVehicleId()
        + "', linkScheme='"
        + getLinkScheme()
        + "'}";
  }
}
