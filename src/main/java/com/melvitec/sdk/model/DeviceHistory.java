/*
 * Holds a Gson-mapped list of HistoryItem entries under the JSON key items.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceHistory implements Serializable {
    @SerializedName("items")
    private List<HistoryItem> items;

    public List<HistoryItem> getItems() {
        return items;
    }
}
