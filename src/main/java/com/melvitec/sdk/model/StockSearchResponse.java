/*
 * Holds the matched stock vehicles under result together with a totalCount, both read by Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StockSearchResponse implements Serializable {

    @SerializedName("result")
    private List<StockVehicleSearch> result;

    /**
     * Stored separately from result and never derived from its size, so the two values can differ.
     */
    @SerializedName("totalCount")
    private Integer totalCount;

    public StockSearchResponse() {
    }

    public StockSearchResponse(List<StockVehicleSearch> result, Integer totalCount) {
        this.result = result;
        this.totalCount = totalCount;
    }

    public List<StockVehicleSearch> getResult() {
        return result;
    }

    public void setResult(List<StockVehicleSearch> result) {
        this.result = result;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Prints the whole list through its toString, so the output grows with the number of
        // results.
        return "StockSearchResponse " +
                "{result='" + getResult() +
                "', totalCount='" + getTotalCount() + "'}";
    }
}
