/*
 * A day of week with LocalTime start and end, built through one of three constructors or by Gson;
 * the explicit no-arg constructor gives Gson a plain way to create it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;

public class WorkDay implements Serializable {
    @SerializedName("dayOfWeek")
    private DayOfWeek dayOfWeek;

    @SerializedName("startTime")
    private LocalTime startTime;

    @SerializedName("endTime")
    private LocalTime endTime;

    public WorkDay() {
    }

    /**
     * Leaves startTime and endTime null, so their getters return null for a day built this way.
     */
    public WorkDay(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public WorkDay(DayOfWeek dayOfWeek, LocalTime startTime, LocalTime endTime) {
        this.dayOfWeek = dayOfWeek;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }
}
