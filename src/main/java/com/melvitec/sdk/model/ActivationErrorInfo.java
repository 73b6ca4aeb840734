package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

/**
 * Unlike the other activation error infos, this one reports the lock as a ZonedDateTime
 * "lockedUntil" rather than an Integer "lockTime".
 */
public class ActivationErrorInfo extends ErrorInfo {
  @SerializedName("code")
  private ActivationErrorCode code;
  /**
   * Reading this needs a threetenbp ZonedDateTime adapter on the Gson instance. When absent from
   * the JSON, it stays null.
   */
  @SerializedName("lockedUntil")
  private ZonedDateTime lockedUntil;

  /**
   * Gets code.
   *
   * @return The error code.
   */
  public ActivationErrorCode getCode() {
    return code;
  }

  /**
   * Sets code.
   *
   * @param code The error code.
   */
  public void setCode(ActivationErrorCode code) {
    this.code = code;
  }

  /**
   * Gets locked until date and time.
   *
   * @return The locked until date and time.
   */
  public ZonedDateTime getLockedUntil() {
    return lockedUntil;
  }

  /**
   * Sets locked until date and time.
   *
   * @param lockedUntil The locked until date and time.
   */
  public void setLockedUntil(ZonedDateTime lockedUntil) {
    this.lockedUntil = lockedUntil;
  }

  @Override
  public String toString() {
    return "ActivationErrorInfo {message='" + getMessage() + "', code='" + getCode()
        + "', lockedUntil='" + getLockedUntil() + "'}";
  }
}
