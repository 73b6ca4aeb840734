package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Short info of timeslots by date.
 */
public class TimeSlotsByDateShort implements Serializable {

    /**
     * Fields stay null until Gson or the setters fill them.
     */
    public TimeSlotsByDateShort() { }

    public TimeSlotsByDateShort(ZonedDateTime date, Boolean hasAvailable) {
        this.date = date;
        this.hasAvailable = hasAvailable;
    }

    /**
     * Holds only a date and a flag; the slots themselves are carried by TimeSlotsByDate.
     */
    @SerializedName("date")
    private ZonedDateTime date;

    /**
     * Gets date.
     * @return Date.
     */
    public ZonedDateTime getDate() { return date; }

    /**
     * Sets date.
     * @param date Date.
     */
    public void setDate(ZonedDateTime date) {
        this.date = date;
    }

    /**
     * Boxed, so null when absent. The getter returns Boolean, and unboxing null throws.
     */
    @SerializedName("hasAvailable")
    private Boolean hasAvailable;

    /**
     * Gets whether an available timeslot exists.
     * @return True if an available timeslot exists, otherwise - false.
     */
    public Boolean isHasAvailable() { return hasAvailable; }

    /**
     * Sets whether an available timeslot exists.
     * @param hasAvailable True if an available timeslot exists, otherwise - false.
     */
    public void setHasAvailable(Boolean hasAvailable) {
        this.hasAvailable = hasAvailable;
    }

    @Override
    public String toString() {
        return "TimeSlotsByDateShort {date='" + getDate() + "', hasAvailable='" + isHasAvailable() + "'}";
    }
}
