/*
 * Read-only slot from JSON with LocalTime start and end, carrying no date or zone, and a nullable
 * flag under isAvailable.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.LocalTime;

public class TimeSlot implements Serializable {
    @SerializedName("start")
    private LocalTime start;

    @SerializedName("end")
    private LocalTime end;

    @SerializedName("isAvailable")
    private Boolean isAvailable;

    public LocalTime getStart() {
        return start;
    }

    public LocalTime getEnd() {
        return end;
    }

    /**
     * Boolean box, so an if on it needs a null check first.
     */
    public Boolean isAvailable() {
        return isAvailable;
    }
}
