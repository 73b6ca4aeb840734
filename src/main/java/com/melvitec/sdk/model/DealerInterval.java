/*
 * Holds one interval setting as a minute count plus a useCustom flag, read and written by Gson
 * under the keys minutes and useCustom. Both are wrapper types, so either can be null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerInterval implements Serializable {
    @SerializedName("minutes")
    private Integer minutes;

    @SerializedName("useCustom")
    private Boolean useCustom;

    public DealerInterval() {
    }

    public DealerInterval(Integer minutes,
                          Boolean useCustom) {
        this.minutes = minutes;
        this.useCustom = useCustom;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    /**
     * The stored Boolean may be null, so a bare condition on it can throw NullPointerException on
     * unboxing.
     */
    public Boolean isUseCustom() {
        return useCustom;
    }

    public void setUseCustom(Boolean useCustom) {
        this.useCustom = useCustom;
    }

    @Override
    public String toString() {
        return "DealerInterval {" +
                "minutes='" + getMinutes() + '\'' +
                ", useCustom='" + isUseCustom() + '\'' +
                '}';
    }
}
