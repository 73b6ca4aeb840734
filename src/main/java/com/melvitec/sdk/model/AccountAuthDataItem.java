package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * AccountAuthDataItem is a model for an available account/ resource pair.
 */
public class AccountAuthDataItem implements Serializable {
  /**
   * These annotation strings fix the JSON keys. Renaming the Java fields leaves the wire format
   * unchanged, but editing the strings breaks parsing.
   */
  @SerializedName("accountGroupId")
  private String accountGroupId;
  @SerializedName("resourceId")
  private String resourceId;

  /**
   * Instantiates a new instance of the AccountAuthDataItem class.
   */
  public AccountAuthDataItem() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the AccountAuthDataItem class.
   *
   * @param accountGroupId The account group ID.
   * @param resourceId The resource ID.
   */
  public AccountAuthDataItem(String accountGroupId, String resourceId) {
    this.accountGroupId = accountGroupId;
    this.resourceId = resourceId;
  }

  /**
   * Gets account group ID.
   *
   * @return The account group ID.
   */
  public String getAccountGroupId() {
    return accountGroupId;
  }

  /**
   * Sets account group ID.
   *
   * @param accountId The account group ID.
   */
  public void setAccountGroupId(String accountId) {
    // Writes accountGroupId despite the parameter name.
    this.accountGroupId = accountId;
  }

  /**
   * Gets resource ID.
   *
   * @return The resource ID.
   */
  public String getResourceId() {
    return resourceId;
  }

  /**
   * Sets resource ID.
   *
   * @param resourceId The resource ID.
   */
  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  @Override
  public String toString() {
    // An unset ID prints as 'null', because string concatenation renders null that way.
    return "AccountAuthDataItem {accountGroupId='" + getAccountGroupId() + "', resourceId='"
        + getResourceId() + "'}";
  }
}
