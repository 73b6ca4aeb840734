/*
 * Top-level service history body: an update timestamp, a count and a list of entries. totalCount
 * is read from JSON and not derived from items, so it can differ from items.size() and is 0 when
 * absent. Elements are declared as ServiceHistoryItemBase, and reflective Gson builds that
 * declared type. Whether ServiceHistoryItem's extra fields survive therefore depends on the
 * adapters registered on the Gson instance.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class ServiceHistoryResponse implements Serializable {
    @SerializedName("updateDate")
    private ZonedDateTime updateDate;

    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("items")
    private List<ServiceHistoryItemBase> items;

    public ZonedDateTime getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(ZonedDateTime updateDate) {
        this.updateDate = updateDate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ServiceHistoryItemBase> getItems() {
        return items;
    }

    public void setItems(List<ServiceHistoryItemBase> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "ServiceItem {" +
                "updateDate='" + getUpdateDate() + '\'' +
                ",totalCount='" + getTotalCount() + '\'' +
                ", items='" + getItems() + '\'' +
                '}';
    }
}
