package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * AccountAuthData is a model for available accounts/ resource pairs.
 */
public class AccountAuthData implements Serializable {
  /**
   * Gson fills this from the JSON "data" array. When the key is absent the field stays null, not
   * an empty list, so check it before iterating.
   */
  @SerializedName("data")
  private List<AccountAuthDataItem> data = null;

  /**
   * Instantiates a new instance of the AccountAuthData class.
   */
  public AccountAuthData() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the AccountAuthData class.
   *
   * @param data A list of accountId/resource pairs.
   */
  public AccountAuthData(List<AccountAuthDataItem> data) {
    // Stores the caller's list itself, so later changes to that list show through getData.
    this.data = data;
  }

  /**
   * Gets data.
   *
   * @return A list of accountId/resource pairs.
   */
  public List<AccountAuthDataItem> getData() {
    return data;
  }

  /**
   * Sets data.
   *
   * @param data A list of accountId/resource pairs.
   */
  public void setData(List<AccountAuthDataItem> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "AccountAuthData {data='" + getData() + "'}";
  }
}
