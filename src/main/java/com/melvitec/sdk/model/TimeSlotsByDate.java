package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Timeslots by date.
 */
public class TimeSlotsByDate implements Serializable {

    /**
     * Fields stay null until Gson or the setters fill them.
     */
    public TimeSlotsByDate() { }

    /**
     * Stores the list as given, without copying, so changes to it show through.
     */
    public TimeSlotsByDate(ZonedDateTime date, TimeSlotsShowType showType, List<TimeSlot> timeslots) {
        this.date = date;
        this.showType = showType;
        this.timeslots = timeslots;
    }

    /**
     * ZonedDateTime.equals also compares the zone, so the same instant sent with different zones
     * gives unequal dates.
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

    @SerializedName("showType")
    private TimeSlotsShowType showType;

    /**
     * Gets type of showing the time slots.
     * @return Type of showing the time slots.
     */
    public TimeSlotsShowType getShowType() { return showType; }

    /**
     * Sets type of showing the time slots.
     * @param showType Type of showing the time slots.
     */
    public void setShowType(TimeSlotsShowType showType) {
        this.showType = showType;
    }

    /**
     * The key is lowercase "timeslots"; renaming the field without the annotation keeps the wire
     * name unchanged.
     */
    @SerializedName("timeslots")
    private List<TimeSlot> timeslots;

    /**
     * Gets timeslots.
     * @return Timeslots.
     */
    public List<TimeSlot> getTimeslots() { return timeslots; }

    /**
     * Sets timeslots.
     * @param timeslots Timeslots.
     */
    public void setTimeslots(List<TimeSlot> timeslots) {
        this.timeslots = timeslots;
    }

    @Override
    public String toString() {
        return "TimeSlotsByDate {date='" + getDate() + "', timeslots='" + getTimeslots() + "'}";
    }
}
