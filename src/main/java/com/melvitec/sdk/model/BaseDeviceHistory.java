/*
 * Holds a list of BaseHistoryItem entries read from the JSON array under "items", null when the
 * key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseDeviceHistory implements Serializable {

    @SerializedName("items")
    private List<BaseHistoryItem> items;

    public BaseDeviceHistory() {
    }

    public BaseDeviceHistory(List<BaseHistoryItem> items) {
        this.items = items;
    }

    public List<BaseHistoryItem> getItems() {
        return items;
    }

    public void setItems(List<BaseHistoryItem> items) {
        this.items = items;
    }

    /**
     * The printed label is "DeviceHistory", not the class name, and the list prints through each
     * item's toString.
     */
    @Override
    public String toString() {
        return "DeviceHistory {" +
                "items='" + getItems() + '\'' +
                '}';
    }
}
