/*
 * Holds one auto-start duration, set only through the constructor and written as duration; being
 * Integer, it can be null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoStartSettings implements Serializable {
    @SerializedName("duration")
    private Integer duration;

    public AutoStartSettings(Integer duration) {
        this.duration = duration;
    }

    public Integer getDuration() {
        return duration;
    }
}
