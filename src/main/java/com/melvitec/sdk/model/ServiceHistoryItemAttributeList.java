/*
 * A list of ServiceHistoryItemAttribute entries together with a totalSum, used for both the
 * service and parts sections of a history item. totalSum is a Double read as sent, not computed
 * from items here, and it is null when the key is missing.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceHistoryItemAttributeList implements Serializable {
    @SerializedName("items")
    private List<ServiceHistoryItemAttribute> items;

    @SerializedName("totalSum")
    private Double totalSum;

    public List<ServiceHistoryItemAttribute> getItems() {
        return items;
    }

    public void setItems(List<ServiceHistoryItemAttribute> items) {
        this.items = items;
    }

    public Double getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(Double totalSum) {
        this.totalSum = totalSum;
    }

    @Override
    public String toString() {
        return "ServiceItemList {" +
                "items='" + getItems() + '\'' +
                ", totalSum='" + getTotalSum() + '\'' +
                '}';
    }
}
