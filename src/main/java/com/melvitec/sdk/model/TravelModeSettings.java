/*
 * Carries a weekly travel-mode schedule, made of a flag plus day, hour and minute, as a
 * Gson-mapped bean whose fields all start null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Travel Mode.
 *
 */
public class TravelModeSettings implements Serializable {

    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("dayOfWeek")
    private WeekDay dayOfWeek = null;

    /**
     * Hour and minute are plain Integers, and nothing here checks that they form a valid time, so
     * 25 or -1 would be stored and sent unchanged.
     */
    @SerializedName("hour")
    private Integer hour = null;

    @SerializedName("minute")
    private Integer minute = null;

    public TravelModeSettings() {}

    public TravelModeSettings(Boolean enabled, WeekDay dayOfWeek, Integer hour, Integer minute) {
        this.enabled = enabled;
        this.dayOfWeek = dayOfWeek;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Returns the boxed flag, which is null when unset, so writing if (s.isEnabled()) throws a
     * NullPointerException on unboxing.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public WeekDay getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(WeekDay dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    @Override
    public String toString() {
        return "TravelModeSettings {enabled='" + isEnabled() + "', dayOfWeek='" + getDayOfWeek() + "', hour='"
                + getHour() + "', minute='" + getMinute() + "'}";
    }

}
