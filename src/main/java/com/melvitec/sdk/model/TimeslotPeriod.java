package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Time slot details.
 */
public class TimeslotPeriod implements Serializable {

    /**
     * Fields stay null until Gson or the setters fill them.
     */
    public TimeslotPeriod() { }

    /**
     * Both values are stored as given.
     */
    public TimeslotPeriod(Integer timePeriod, Boolean showTimeSlotsIntervals) {
        this.timePeriod = timePeriod;
        this.showTimeSlotsIntervals = showTimeSlotsIntervals;
    }

    /**
     * Boxed, so null when absent. No unit is fixed here, so the reader and the server must agree
     * on it.
     */
    @SerializedName("timePeriod")
    private Integer timePeriod;

    /**
     * Gets time period between timeslots.
     * @return Time period between timeslots.
     */
    public Integer getTimePeriod() { return timePeriod; }

    /**
     * Sets time period between timeslots.
     * @param timePeriod Time period between timeslots.
     */
    public void setTimePeriod(Integer timePeriod) {
        this.timePeriod = timePeriod;
    }

    /**
     * Null, not false, when the key is missing. Boolean.TRUE.equals on the getter's result avoids
     * unboxing null.
     */
    @SerializedName("showTimeSlotsIntervals")
    private Boolean showTimeSlotsIntervals;

    /**
     * Gets whether timeslot intervals are shown.
     * @return True if timeslot intervals are shown, otherwise - false.
     */
    public Boolean isShowTimeSlotsIntervals() { return showTimeSlotsIntervals; }

    /**
     * Sets whether timeslot intervals are shown.
     * @param showTimeSlotsIntervals Whether timeslot intervals are shown.
     */
    public void setShowTimeSlotsIntervals(Boolean showTimeSlotsIntervals) {
        this.showTimeSlotsIntervals = showTimeSlotsIntervals;
    }

    @Override
    public String toString() {
        return "TimeslotPeriod {timePeriod='" + getTimePeriod() + "', showTimeSlotsIntervals='" + isShowTimeSlotsIntervals() + "'}";
    }
}
