package com.ralvadex.dm.lib.features.telematics.models;

/**
 * Battery voltage with the bounds of its normal range; the value is null when not reported.
 */
public class VoltageInfo {

    private Float value;
    private float min;
    private float max;

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }
}
