package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the "result" array of Account entries. The result is null, not an empty list, when the key
 * is missing.
 */
public class AccountResponse implements Serializable {
  @SerializedName("result")
  private List<Account> result = null;

  /**
   * Instantiates a new instance of the AccountResponse class.
   */
  public AccountResponse() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the AccountResponse class.
   *
   * @param result List of {@link Account}s
   */
  public AccountResponse(List<Account> result) {
    // The list is kept by reference, not copied.
    this.result = result;
  }

  /**
   * Gets result.
   *
   * @return The result list of {@link Account}s
   */
  public List<Account> getResult() {
    return result;
  }

  /**
   * Sets result.
   *
   * @param result The result list of {@link Account}s
   */
  public void setResult(List<Account> result) {
    this.result = result;
  }

  @Override
  public String toString() {
    return "AccountResponse {result='" + getResult() + "'}";
  }
}
