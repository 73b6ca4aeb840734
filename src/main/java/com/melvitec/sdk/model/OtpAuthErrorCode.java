/*
 * Lists the error codes an OTP authorization can report. Gson matches each JSON string to a
 * constant through its SerializedName value, and a string that matches none of them is read as
 * null instead of failing.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/** An authorization error code */
public enum OtpAuthErrorCode {
  @SerializedName("None")
  NONE,

  @SerializedName("NoUser")
  NO_USER,

  @SerializedName("OtpNoValue")
  OTP_NO_VALUE,

  @SerializedName("OtpObsolete")
  OTP_OBSOLETE,

  @SerializedName("OtpTooManyAttempt")
  OTP_TOO_MANY_ATTEMPT,

  @SerializedName("OtpIncorrect")
  OTP_INCORRECT,

  @SerializedName("OtpTokenIncorrect")
  OTP_TOKEN_INCORRECT;
}
