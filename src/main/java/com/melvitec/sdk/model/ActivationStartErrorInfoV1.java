package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Has the same keys as ActivationStartErrorInfo. Only the "code" enum differs, and it decides
 * which of the two differing strings parses to a constant.
 */
public class ActivationStartErrorInfoV1 extends ErrorInfo {
  @SerializedName("code")
  private ActivationStartErrorCodeV1 code;
  /**
   * Null when absent from the JSON, so check it before unboxing to int.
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
  public ActivationStartErrorCodeV1 getCode() {
    return code;
  }

  /**
   * Sets code.
   *
   * @param code The error code.
   */
  public void setCode(ActivationStartErrorCodeV1 code) {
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
    // Prints supportCode before lockTime.
    return "ActivationStartErrorInfoV1 {message='" + getMessage() + "', code='" + getCode()
        + "', supportCode='" + getSupportCode() + "', lockTime='" + getLockTime() + "'}";
  }
}
