/*
 * Describes one payment for a plan: status, order, reference and vehicle ids, start and finish
 * times as ZonedDateTime, a ttlSeconds duration and the selected PlanSelection. Gson maps each to
 * the JSON key of the same name. Identity rests on id alone, because equals and hashCode both read
 * only getId. As a result, hash-based collections stay consistent only while id is left unchanged
 * after a payment is inserted.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/** A payment for a plan */
public class Payment implements Serializable {

  @SerializedName("status")
  private PaymentStatus status = null;

  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("referenceId")
  private String referenceId = null;

  @SerializedName("vehicleId")
  private String vehicleId = null;

  @SerializedName("startDate")
  private ZonedDateTime startDate = null;

  /**
   * Stored on its own: the class neither computes it from startDate and finishDate nor checks it
   * against them.
   */
  @SerializedName("ttlSeconds")
  private Integer ttlSeconds = null;

  @SerializedName("finishDate")
  private ZonedDateTime finishDate = null;

  @SerializedName("plan")
  private PlanSelection plan = null;

  @SerializedName("id")
  private String id = null;

  public Payment() {}

  public Payment(
      PaymentStatus status,
      String orderId,
      String referenceId,
      String vehicleId,
      ZonedDateTime startDate,
      Integer ttlSeconds,
      ZonedDateTime finishDate,
      PlanSelection plan,
      String id) {
    this.status = status;
    this.orderId = orderId;
    this.referenceId = referenceId;
    this.vehicleId = vehicleId;
    this.startDate = startDate;
    this.ttlSeconds = ttlSeconds;
    this.finishDate = finishDate;
    this.plan = plan;
    this.id = id;
  }

  /**
   * Payment status.
   *
   * @return status
   */
  public PaymentStatus getStatus() {
    return status;
  }

  public void setStatus(PaymentStatus status) {
    this.status = status;
  }

  /**
   * Get orderId
   *
   * @return orderId
   */
  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  /**
   * Get referenceId
   *
   * @return referenceId
   */
  public String getReferenceId() {
    return referenceId;
  }

  public void setReferenceId(String referenceId) {
    this.referenceId = referenceId;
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
   * Get startDate
   *
   * @return startDate
   */
  public ZonedDateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(ZonedDateTime startDate) {
    this.startDate = startDate;
  }

  /**
   * Get ttlSeconds
   *
   * @return ttlSeconds
   */
  public Integer getTtlSeconds() {
    return ttlSeconds;
  }

  public void setTtlSeconds(Integer ttlSeconds) {
    this.ttlSeconds = ttlSeconds;
  }

  /**
   * Get finishDate
   *
   * @return finishDate
   */
  public ZonedDateTime getFinishDate() {
    return finishDate;
  }

  public void setFinishDate(ZonedDateTime finishDate) {
    this.finishDate = finishDate;
  }

  /**
   * Get plan
   *
   * @return plan
   */
  public PlanSelection getPlan() {
    return plan;
  }

  public void setPlan(PlanSelection plan) {
    this.plan = plan;
  }

  /**
   * Get id
   *
   * @return id
   */
  public String getId() {
    return id;
  }

  /**
   * Changing the id changes equals and hashCode. A payment already held in a HashSet or used as a
   * HashMap key can no longer be found after this call.
   */
  public void setId(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    // Same reference means equal, which skips the cast and comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an object of any subclass never equals a plain
    // Payment. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Payment payment = (Payment) o;
    // Compares ids only. A payment with status IN_PROCESS and id "a" equals one with status
    // SUCCEEDED and id "a". Objects.equals treats two null ids as equal, so two payments built
    // with the no-argument constructor are equal.
    return Objects.equals(getId(), payment.getId());
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the single id in an array, so a null id gives 31 instead of throwing.
    // Equal payments share an id, so they always get the same hash.
    return Objects.hash(getId());
  }

  @Override
  public String toString() {
    // Lists all nine fields through their getters, with the dates and plan shown through their own
    // toString.
    return "Payment {status='"
        + getStatus()
        + "', orderId='"
        + getOrderId()
        + "', referenceId='"
        + getReferenceId()
        + "', vehicleId='"
        + getVehicleId()
        + "', startDate='"
        + getStartDate()
        + "', ttlSeconds='"
        + getTtlSeconds()
        + "', finishDate='"
        + getFinishDate()
        + "', plan='"
        + getPlan()
        + "', id='"
        + getId()
        + "'}";
  }
}
