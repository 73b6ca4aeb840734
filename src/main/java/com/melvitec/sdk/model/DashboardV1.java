/*
 * Pairs a list of CarIndicator values with a DashboardState, mapped from the JSON keys "car" and
 * "state". It defines value equality and hashing over both fields and does not implement
 * Serializable.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class DashboardV1 {
  @SerializedName("car")
  private List<CarIndicator> car;

  @SerializedName("state")
  private DashboardState state;

  public DashboardV1() {
  }

  public DashboardV1(List<CarIndicator> car, DashboardState state) {
    this.car = car;
    this.state = state;
  }

  
  public List<CarIndicator> getCar() {
    return this.car;
  }

  public void setCar(List<CarIndicator> car) {
    this.car = car;
  }

  
  public DashboardState getState() {
    return this.state;
  }

  public void setState(DashboardState state) {
    this.state = state;
  }

  @Override
  public boolean equals(Object o) {
    // Compares car through List.equals, so two dashboards match only when their indicators are
    // equal and in the same order. Using getClass() rather than instanceof keeps a subclass
    // instance from equalling a DashboardV1.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    DashboardV1 dashboardV1 = (DashboardV1) o;
    return (
            Objects.equals(car, dashboardV1.car) &&
                    Objects.equals(state, dashboardV1.state)
    );
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(car, state);
  }

  @Override
  public String toString() {
    return "DashboardV1{" +
            "car=" + car +
            ", state=" + state +
            "}";
  }
}
