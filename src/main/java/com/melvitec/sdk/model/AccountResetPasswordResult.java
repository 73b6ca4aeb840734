package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The wire strings are PascalCase. Any string outside these four reads as null under Gson.
 */
public enum AccountResetPasswordResult {
  /** No result */
  @SerializedName("None")
  NONE,
  /** Account was not found */
  @SerializedName("AccountNotFound")
  ACCOUNT_NOT_FOUND,
  /** Success */
  @SerializedName("Success")
  SUCCESS,
  /** Error */
  @SerializedName("Error")
  ERROR
}
