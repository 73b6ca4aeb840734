/*
 * Holds one string identifier that Gson maps to the JSON key "id"; the no-argument constructor
 * leaves it null.
 */
package com.ralvadex.dm.lib.commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IdItem implements Serializable {

  @SerializedName("id")
  private String id;

  public IdItem(String id) {
    this.id = id;
  }

  public IdItem() {

  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
}
