/*
 * Holds one page of transmission search results: the items list carries CarTransmissionType
 * entries, and the total count is inherited from CountedSearchResponse.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarTransmissionSearchResponse extends CountedSearchResponse {
    @SerializedName("items")
    private List<CarTransmissionType> items;

    public List<CarTransmissionType> getItems() {
        return items;
    }
    public void setItems(List<CarTransmissionType> items) {
        this.items = items;
    }


    /**
     * Lists totalCount before items; a null or empty list prints as null or [].
     */
    @Override
    public String toString() {
        return "CarTransmissionSearchResponse {" +
                "totalCount='" +  getTotalCount() +
                "', items='" +  getItems() +
                "'}";
    }

}
