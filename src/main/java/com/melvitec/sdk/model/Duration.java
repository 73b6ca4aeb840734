/*
 * Amount of time as a unit and an integer value, both read-only; the value has no meaning without
 * its unit.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Duration implements Serializable {
    @SerializedName("unit")
    private DurationUnit unit;

    @SerializedName("value")
    private Integer value;

    public DurationUnit getUnit() {
        return unit;
    }

    public Integer getValue() {
        return value;
    }
}
