/*
 * One road assistance entry with a title, a string value, an order type and dealer info that may
 * be null, all read-only.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoadAssistanceItem implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    @SerializedName("orderType")
    private RoadAssistanceOrderType orderType;

    /**
     * Null when the JSON has no dealerInfo object; otherwise holds that object's own boxed
     * coordinates, which may themselves be null.
     */
    @SerializedName("dealerInfo")
    private RoadAssistanceDealerInfo dealerInfo;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public RoadAssistanceOrderType getOrderType() {
        return orderType;
    }

    public RoadAssistanceDealerInfo getDealerInfo() {
        return dealerInfo;
    }
}
