/*
 * Holds the result of a successful OTP authorization: a session token, an operation ticket and a
 * UserActions object. Gson reads each one from the JSON key of the same name. A key missing from
 * the response leaves its field null, so callers have to check each value before using it. The
 * class only stores these values; it does not check or link them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Successful OTP authorization result with a session token. */
public class OtpAuthResponseSuccess implements Serializable {

  @SerializedName("sessionToken")
  private String sessionToken = null;

  @SerializedName("otpOperationTicket")
  private String otpOperationTicket = null;

  @SerializedName("actions")
  private UserActions actions = null;

  public OtpAuthResponseSuccess() {}

  /**
   * Stores the three values as given; any of them may be null.
   */
  public OtpAuthResponseSuccess(
      String sessionToken, String otpOperationTicket, UserActions actions) {
    this.sessionToken = sessionToken;
    this.otpOperationTicket = otpOperationTicket;
    this.actions = actions;
  }

  /**
   * Get sessionToken
   *
   * @return sessionToken
   */
  public String getSessionToken() {
    return sessionToken;
  }

  public void setSessionToken(String sessionToken) {
    this.sessionToken = sessionToken;
  }

  /**
   * Get otpOperationTicket
   *
   * @return otpOperationTicket
   */
  public String getOtpOperationTicket() {
    return otpOperationTicket;
  }

  public void setOtpOperationTicket(String otpOperationTicket) {
    this.otpOperationTicket = otpOperationTicket;
  }

  /**
   * Get actions
   *
   * @return actions
   */
  public UserActions getActions() {
    return actions;
  }

  public void setActions(UserActions actions) {
    this.actions = actions;
  }

  @Override
  public String toString() {
    // Prints the session token and ticket in full, along with the actions object's own toString,
    // or null when unset.
    return "OtpAuthResponseSuccess {sessionToken='"
        + getSessionToken()
        + "', otpOperationTicket='"
        + getOtpOperationTicket()
        + "', actions='"
        + getActions()
        + "'}";
  }
}
