/*
 * Read-only reading from JSON: a value with min and max bounds, all nullable Doubles; nothing here
 * checks that value lies between them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoltageInfo implements Serializable {
    @SerializedName("min")
    private Double min;

    @SerializedName("max")
    private Double max;

    @SerializedName("value")
    private Double value;

    public Double getMin() {
        return min;
    }

    public Double getMax() {
        return max;
    }

    public Double getValue() {
        return value;
    }
}
