/*
 * Holds one device search result: a list of DeviceShortInfo items under the JSON key "items" and a
 * count under "totalCount", both filled by Gson and null when their keys are missing. totalCount
 * is kept apart from the list; nothing here ties it to items.size(), so the two can differ.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The DeviceSearchResponse wrapper
 */
public class DeviceSearchResponse implements Serializable {

    @SerializedName("items")
    private List<DeviceShortInfo> items;

    @SerializedName("totalCount")
    private Integer totalCount;


    public DeviceSearchResponse() {
    }

    public DeviceSearchResponse(List<DeviceShortInfo> items, Integer totalCount) {
        this.items = items;
        this.totalCount = totalCount;
    }

    public List<DeviceShortInfo> getItems() {
        return items;
    }

    public void setItems(List<DeviceShortInfo> items) {
        this.items = items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // For example, an empty list with totalCount 0 prints as items='[]', totalCount='0'.
        return "DeviceSearchResponse {" +
                "items='" + getItems() + '\'' +
                ", totalCount='" + getTotalCount() + '\'' +
                '}';
    }

}
