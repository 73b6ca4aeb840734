/*
 * Describes one weekly schedule entry: an enabled flag, a time of day as hour and minute, and one
 * flag per weekday, all boxed and mutable through setters. The full constructor takes the values
 * in field order, that is enabled, hour, minute, then Monday through Sunday. Copy relies on that
 * order to rebuild an equal item. The empty constructor leaves every field null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleItem implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    /**
     * No range check is made here; any Integer, including null, is accepted and stored as given,
     * and the same holds for minute.
     */
    @SerializedName("hour")
    private Integer hour;

    @SerializedName("minute")
    private Integer minute;

    @SerializedName("monday")
    private Boolean monday;

    @SerializedName("tuesday")
    private Boolean tuesday;

    @SerializedName("wednesday")
    private Boolean wednesday;

    @SerializedName("thursday")
    private Boolean thursday;

    @SerializedName("friday")
    private Boolean friday;

    @SerializedName("saturday")
    private Boolean saturday;

    @SerializedName("sunday")
    private Boolean sunday;

    public ScheduleItem() {
    }

    /**
     * The arguments are positional and mostly of one type, so swapping two weekday flags compiles
     * silently; keep calls in Monday-to-Sunday order.
     */
    public ScheduleItem(Boolean enabled, Integer hour, Integer minute, Boolean monday, Boolean tuesday, Boolean wednesday, Boolean thursday, Boolean friday, Boolean saturday, Boolean sunday) {
        this.enabled = enabled;
        this.hour = hour;
        this.minute = minute;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    /**
     * Returns a Boolean that may be null; writing if (item.isEnabled()) throws
     * NullPointerException when it is.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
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

    public Boolean isMonday() {
        return monday;
    }

    public void setMonday(Boolean monday) {
        this.monday = monday;
    }

    public Boolean isTuesday() {
        return tuesday;
    }

    public void setTuesday(Boolean tuesday) {
        this.tuesday = tuesday;
    }

    public Boolean isWednesday() {
        return wednesday;
    }

    public void setWednesday(Boolean wednesday) {
        this.wednesday = wednesday;
    }

    public Boolean isThursday() {
        return thursday;
    }

    public void setThursday(Boolean thursday) {
        this.thursday = thursday;
    }

    public Boolean isFriday() {
        return friday;
    }

    public void setFriday(Boolean friday) {
        this.friday = friday;
    }

    public Boolean isSaturday() {
        return saturday;
    }

    public void setSaturday(Boolean saturday) {
        this.saturday = saturday;
    }

    public Boolean isSunday() {
        return sunday;
    }

    public void setSunday(Boolean sunday) {
        this.sunday = sunday;
    }


    /**
     * The fields are immutable wrappers, so sharing them makes the copy independent. For example,
     * a later setMonday on one item leaves the other unchanged.
     */
    public ScheduleItem copy() {
        return new ScheduleItem(enabled, hour, minute, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }
}
