package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the JSON "info" array of AccountGroupInfoItem entries. The list is null, not empty, when
 * the response omits the key.
 */
public class AccountGroupInfo implements Serializable {
  @SerializedName("info")
  private List<AccountGroupInfoItem> info = null;

  /**
   * Instantiates a new instance of the AccountGroupInfo class.
   */
  public AccountGroupInfo() {
    // Reflection instantiation.
  }

  /**
   * Instantiates a new instance of the AccountGroupInfo class.
   *
   * @param info List of account group items
   */
  public AccountGroupInfo(List<AccountGroupInfoItem> info) {
    // Keeps the passed list by reference without copying it.
    this.info = info;
  }

  /**
   * Gets information.
   *
   * @return The account group info.
   */
  public List<AccountGroupInfoItem> getInfo() {
    return info;
  }

  /**
   * Sets information.
   *
   * @param info The account group info.
   */
  public void setInfo(List<AccountGroupInfoItem> info) {
    this.info = info;
  }

  @Override
  public String toString() {
    return "AccountGroupInfo {info='" + getInfo() + "'}";
  }
}
