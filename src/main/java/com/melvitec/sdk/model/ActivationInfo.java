package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Base class of ActivationStartInfo. Fields added here are also parsed for that subclass, but must
 * be added to its toString by hand.
 */
public class ActivationInfo implements Serializable {
  @SerializedName("status")
  private ActivationStatus status;
  /**
   * Both dates need a threetenbp ZonedDateTime adapter on the Gson instance, and they stay null
   * when absent.
   */
  @SerializedName("startDate")
  private ZonedDateTime startDate;
  @SerializedName("endDate")
  private ZonedDateTime endDate;
  /**
   * A boxed Boolean, so null means the JSON had no "canBeContinued", which is distinct from false.
   */
  @SerializedName("canBeContinued")
  private Boolean canBeContinued;

  /**
   * Instantiates a new instance of the ActivationInfo class.
   */
  public ActivationInfo() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the ActivationInfo class.
   *
   * @param status Activation status
   * @param startDate Activation start date
   * @param endDate Activation end date
   * @param canBeContinued Can the activation be continued
   */
  public ActivationInfo(ActivationStatus status, ZonedDateTime startDate, ZonedDateTime endDate,
      Boolean canBeContinued) {
    this.status = status;
    this.startDate = startDate;
    this.endDate = endDate;
    this.canBeContinued = canBeContinued;
  }

  /**
   * Gets status.
   *
   * @return The activation status.
   */
  public ActivationStatus getStatus() {
    return status;
  }

  /**
   * Sets status.
   *
   * @param status The activation status.
   */
  public void setStatus(ActivationStatus status) {
    this.status = status;
  }

  /**
   * Gets activation start date.
   *
   * @return The activation start date.
   */
  public ZonedDateTime getStartDate() {
    return startDate;
  }

  /**
   * Sets activation start date.
   *
   * @param startDate The activation start date.
   */
  public void setStartDate(ZonedDateTime startDate) {
    this.startDate = startDate;
  }

  /**
   * Gets activation end date.
   *
   * @return The activation end date.
   */
  public ZonedDateTime getEndDate() {
    return endDate;
  }

  /**
   * Sets activation end date.
   *
   * @param endDate The activation end date.
   */
  public void setEndDate(ZonedDateTime endDate) {
    this.endDate = endDate;
  }

  /**
   * Check whether the activation can be continued.
   *
   * @return True, if the activation can be continued. Otherwise, false.
   */
  public Boolean isCanBeContinued() {
    // Returns the boxed value, so using it directly in a condition throws NullPointerException
    // when the key was absent.
    return canBeContinued;
  }

  /**
   * Sets whether the activation can be continued.
   *
   * @param canBeContinued Allow the activation to be continued.
   */
  public void setCanBeContinued(Boolean canBeContinued) {
    this.canBeContinued = canBeContinued;
  }

  @Override
  public String toString() {
    return "ActivationInfo {status='" + getStatus() + "', startDate='" + getStartDate()
        + "', endDate='" + getEndDate() + "', canBeContinued='" + isCanBeContinued() + "'}";
  }
}
