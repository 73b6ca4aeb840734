/*
 * One service history line with a description and a boxed Double sum that is null when the JSON
 * omits it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceHistoryItemAttribute implements Serializable {
    @SerializedName("description")
    private String description;

    @SerializedName("sum")
    private Double sum;

    public String getDescription() {
        return description;
    }

    public Double getSum() {
        return sum;
    }
}
