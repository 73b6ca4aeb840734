package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Shares lockTime and supportCode with ActivationStartErrorInfo, but parses "code" into
 * ActivationPullErrorCode.
 */
public class ActivationPullErrorInfo extends ErrorInfo {
  @SerializedName("code")
  private ActivationPullErrorCode code;
  /**
   * Both integers are boxed, so absent keys stay null. Unboxing them without a check throws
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
  public ActivationPullErrorCode getCode() {
    return code;
  }

  /**
   * Sets code.
   *
   * @param code The error code.
   */
  public void setCode(ActivationPullErrorCode code) {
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
    // Lists supportCode before lockTime, the reverse of the field order.
    return "ActivationPullErrorInfo {message='" + getMessage() + "', code='" + getCode()
        + "', supportCode='" + getSupportCode() + "', lockTime='" + getLockTime() + "'}";
  }
}
