/*
 * Gson holder for a list of HistoryItemEvent entries under the JSON key "items"; the list is null
 * when the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryItemEvents implements Serializable {

    @SerializedName("items")
    private List<HistoryItemEvent> items;

    public HistoryItemEvents() {
    }

    /**
     * Stores the caller's list directly, so later changes to that list show through getItems.
     */
    public HistoryItemEvents(List<HistoryItemEvent> items) {
        this.items = items;
    }

    public List<HistoryItemEvent> getItems() {
        return items;
    }

    public void setItems(List<HistoryItemEvent> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "DeviceHistory {" +
                "items='" + getItems() + "'" +
                "}";
    }
}
