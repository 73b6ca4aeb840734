package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Uses the same "code" key as the other ErrorInfo subclasses, parsed here into
 * ActivationContinueErrorCode.
 */
public class ActivationContinueErrorInfo extends ErrorInfo {
  @SerializedName("code")
  private ActivationContinueErrorCode code;
  /**
   * Boxed so an absent "lockTime" stays null. Unboxing it into an int without a null check throws
   * NullPointerException.
   */
  @SerializedName("lockTime")
  private Integer lockTime;

  /**
   * Gets code.
   *
   * @return The error code.
   */
  public ActivationContinueErrorCode getCode() {
    return code;
  }

  /**
   * Sets code.
   *
   * @param code The error code.
   */
  public void setCode(ActivationContinueErrorCode code) {
    this.code = code;
  }

  /**
   * Gets lock time.
   *
   * @return The lock time.
   */
  public Integer getLockTime() {
    return lockTime;
  }

  /**
   * Sets lock time.
   *
   * @param lockTime The lock time.
   */
  public void setLockTime(Integer lockTime) {
    this.lockTime = lockTime;
  }

  @Override
  public String toString() {
    return "ActivationContinueErrorInfo {message='" + getMessage() + "', code='" + getCode()
        + "', lockTime='" + getLockTime() + "'}";
  }
}
