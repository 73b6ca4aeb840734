/*
 * Read-only day of week with OffsetTime start and end from JSON; unlike WorkDay, which uses
 * LocalTime, each time here carries its own UTC offset.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.OffsetTime;

public class WorkingDay implements Serializable {
    @SerializedName("dayOfWeek")
    private DayOfWeek dayOfWeek;

    /**
     * Parsing this needs a threetenbp adapter registered on the Gson instance.
     */
    @SerializedName("startTime")
    private OffsetTime startTime;

    @SerializedName("endTime")
    private OffsetTime endTime;

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public OffsetTime getStartTime() {
        return startTime;
    }

    public OffsetTime getEndTime() {
        return endTime;
    }
}
