/*
 * Extends SpecialDealSearchItem with a FeedItemType that Gson reads from and writes to the JSON
 * key "type".
 */
package com.ralvadex.dm.lib.commons.model;

import com.ralvadex.dm.lib.features.news.model.FeedItemType;
import com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem;
import com.google.gson.annotations.SerializedName;

public class SpecialFeedItem extends SpecialDealSearchItem {

  @SerializedName("type")
  private FeedItemType type;

  public FeedItemType getType() {
    return type;
  }

  public void setType(FeedItemType type) {
    this.type = type;
  }
}
