/*
 * Maps feed item kinds to the JSON strings "1", "2" and "3" through Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum FeedItemType {

    @SerializedName("1")
    NEWS,

    @SerializedName("2")
    SPECIAL_DEAL,

    @SerializedName("3")
    PERSONAL_DEAL
}
