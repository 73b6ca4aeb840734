package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Gson leaves any of these fields null when its key is absent from the JSON.
 */
public class AccountResetPasswordResponse implements Serializable {
  @SerializedName("resetPasswordResult")
  private AccountResetPasswordResult resetPasswordResult;
  @SerializedName("recoveryCode")
  private String recoveryCode;
  /**
   * Gson has no built-in adapter for the threetenbp ZonedDateTime, so reading this key depends on
   * one being registered on the Gson instance used.
   */
  @SerializedName("recoveryCodeExpired")
  private ZonedDateTime recoveryCodeExpired;

  /**
   * Instantiates a new instance of the AccountResetPasswordResponse class.
   */
  public AccountResetPasswordResponse() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the AccountResetPasswordResponse class.
   *
   * @param resetPasswordResult New reset password result
   * @param recoveryCode Recovery code
   * @param recoveryCodeExpired Expiration date and time for reset recovery code
   */
  public AccountResetPasswordResponse(AccountResetPasswordResult resetPasswordResult,
      String recoveryCode, ZonedDateTime recoveryCodeExpired) {
    this.resetPasswordResult = resetPasswordResult;
    this.recoveryCode = recoveryCode;
    this.recoveryCodeExpired = recoveryCodeExpired;
  }

  /**
   * Gets reset password result.
   *
   * @return The new reset password result.
   */
  public AccountResetPasswordResult getResetPasswordResult() {
    return resetPasswordResult;
  }

  /**
   * Sets reset password result.
   *
   * @param resetPasswordResult The new reset password result.
   */
  public void setResetPasswordResult(AccountResetPasswordResult resetPasswordResult) {
    this.resetPasswordResult = resetPasswordResult;
  }

  /**
   * Gets recovery code.
   *
   * @return The recovery code.
   */
  public String getRecoveryCode() {
    return recoveryCode;
  }

  /**
   * Sets recovery code.
   *
   * @param recoveryCode The recovery code.
   */
  public void setRecoveryCode(String recoveryCode) {
    this.recoveryCode = recoveryCode;
  }

  /**
   * Gets expiration time for recovery code.
   *
   * @return The recovery code expiration date and time.
   */
  public ZonedDateTime getRecoveryCodeExpired() {
    return recoveryCodeExpired;
  }

  /**
   * Sets expiration time for recovery code.
   *
   * @param recoveryCodeExpired The recovery code expiration date and time.
   */
  public void setRecoveryCodeExpired(ZonedDateTime recoveryCodeExpired) {
    this.recoveryCodeExpired = recoveryCodeExpired;
  }

  @Override
  public String toString() {
    // The recovery code appears here in plain text, so logging this object writes the code out.
    return "AccountResetPasswordResponse {resetPasswordResult='" + getResetPasswordResult()
        + "', recoveryCode='" + getRecoveryCode() + "', recoveryCodeExpired='"
        + getRecoveryCodeExpired() + "'}";
  }
}
