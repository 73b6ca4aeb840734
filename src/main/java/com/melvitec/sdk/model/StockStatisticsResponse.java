/*
 * Wraps the list of stock statistics items that Gson reads from the JSON key result.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StockStatisticsResponse implements Serializable {
    @SerializedName("result")
    private List<StockStatisticsResponseItem> result;

    public StockStatisticsResponse() {
    }

    public StockStatisticsResponse(List<StockStatisticsResponseItem> result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself, or null when the key was absent, so check it before
     * iterating.
     */
    public List<StockStatisticsResponseItem> getResult() {
        return result;
    }

    public void setResult(List<StockStatisticsResponseItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Relies on each item's toString for the list contents.
        return "StockStatisticsResponse " +
                "{result='" + getResult() + "'}";
    }
}
