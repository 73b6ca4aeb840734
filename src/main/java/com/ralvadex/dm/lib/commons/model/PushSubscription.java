/*
 * Serializable body with the JSON keys platform, bundleId and token; platform defaults to 2, and
 * the other two come from the constructor.
 */
package com.ralvadex.dm.lib.commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushSubscription implements Serializable {

  @SerializedName("platform")
  public int platform = 2;

  @SerializedName("bundleId")
  public String BundleId;

  @SerializedName("token")
  public String Token;

  public PushSubscription(String bundleId, String token) {
    BundleId = bundleId;
    Token = token;
  }
}
