package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body with a single "vehicle" key built from the VehicleConfiguration. Gson omits null
 * fields by default, so an unset vehicle sends an empty object.
 */
public class ActivationContinueRequest implements Serializable {
  @SerializedName("vehicle")
  private VehicleConfiguration vehicle;

  /**
   * Instantiates a new instance of the ActivationContinueRequest class.
   */
  public ActivationContinueRequest() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the ActivationContinueRequest class.
   *
   * @param vehicle Vehicle configuration object
   */
  public ActivationContinueRequest(VehicleConfiguration vehicle) {
    // The configuration object is stored, not copied.
    this.vehicle = vehicle;
  }

  /**
   * Gets vehicle.
   *
   * @return The vehicle configuration object.
   */
  public VehicleConfiguration getVehicle() {
    return vehicle;
  }

  /**
   * Sets vehicle.
   *
   * @param vehicle The vehicle configuration object.
   */
  public void setVehicle(VehicleConfiguration vehicle) {
    this.vehicle = vehicle;
  }

  @Override
  public String toString() {
    return "ActivationContinueRequest {vehicle='" + getVehicle() + "'}";
  }
}
