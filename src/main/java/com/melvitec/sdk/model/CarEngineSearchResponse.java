/*
 * Holds one page of engine search results: the items list carries CarEngineType entries, and the
 * total count is inherited from CountedSearchResponse.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarEngineSearchResponse extends CountedSearchResponse {
    @SerializedName("items")
    private List<CarEngineType> items;

    public List<CarEngineType> getItems() {
        return items;
    }
    public void setItems(List<CarEngineType> items) {
        this.items = items;
    }


    /**
     * Lists totalCount before items; a null list prints as null.
     */
    @Override
    public String toString() {
        return "CarEngineSearchResponse {" +
                "totalCount='" +  getTotalCount() +
                "', items='" +  getItems() +
                "'}";
    }

}
