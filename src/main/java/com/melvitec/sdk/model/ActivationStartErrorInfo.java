package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs with ActivationStartErrorCode. ActivationStartErrorInfoV1 has identical keys but the V1
 * code enum, so the two classes are not interchangeable for those codes.
 */
public class ActivationStartErrorInfo extends ErrorInfo {
  @SerializedName("code")
  private ActivationStartErrorCode code;
  /**
   * Boxed Integers, so each stays null when its key is missing, and auto-unboxing then throws
   * NullPointerException.
   */
  @SerializedName("lockTime")
  private Integer lockTime;
  @SerializedName("supportCode")
  private Integer supportCode;

  /**
   * Gets code.
   *
   * @return The error code.
   */
  public ActivationStartErrorCode getCode() {
    return code;
  }

  /**
   * Sets code.
   *
   * @param code The error code.
   */
  public void setCode(ActivationStartErrorCode code) {
    this.code = code;
  }

  /**
   * Gets support code.
   *
   * @return The support code.
   */
  public Integer getSupportCode() {
    return supportCode;
  }

  /**
   * Sets support code.
   *
   * @param supportCode The support code.
   */
  public void setSupportCode(Integer supportCode) {
    this.supportCode = supportCode;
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
    return "ActivationStartErrorInfo {message='" + getMessage() + "', code='" + getCode()
        + "', supportCode='" + getSupportCode() + "', lockTime='" + getLockTime() + "'}";
  }
}
