package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

/**
 * Battery voltage with the bounds of its normal range. Any key absent from the JSON stays null.
 */
public class VoltageLevelInfo extends ModelAbstract {

    @SerializedName("value")
    private Float value;
    @SerializedName("min")
    private Double min;
    @SerializedName("max")
    private Double max;

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }
}
