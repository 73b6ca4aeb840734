/*
 * Carries a list of Configuration items plus a separate totalCount, which Gson maps from the keys
 * "items" and "totalCount". Nothing here ties totalCount to items.size(), so the two can differ.
 * The list reference is stored and returned as given, so changes made through it show in this
 * object.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigurationResponse implements Serializable {
    @SerializedName("items")
    private List<Configuration> items;

    @SerializedName("totalCount")
    private Integer totalCount;

    public ConfigurationResponse() {
    }

    public ConfigurationResponse(List<Configuration> items, Integer totalCount) {
        this.items = items;
        this.totalCount = totalCount;
    }

    public List<Configuration> getItems() {
        return items;
    }

    public void setItems(List<Configuration> items) {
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
        return "ConfigurationResponse {" +
                "items='" + getItems() + "'" +
                ", totalCount='" + getTotalCount() + "'" +
                "}";
    }
}
