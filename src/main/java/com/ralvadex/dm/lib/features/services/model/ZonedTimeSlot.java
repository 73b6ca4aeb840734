/*
 * Time span given by a start instant and an optional end instant. It is Serializable and maps to
 * the JSON keys startDate and endDate. The has method tests whether another slot lies inside this
 * one.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class ZonedTimeSlot implements Serializable {

    @SerializedName("startDate")
    public ZonedDateTime startDate;

    @SerializedName("endDate")
    public ZonedDateTime endDate; //Nullable

    public ZonedTimeSlot(ZonedDateTime startDate, ZonedDateTime endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Point-in-time slot; the end stays null.
     */
    public ZonedTimeSlot(ZonedDateTime date) {
        this.startDate = date;
        this.endDate = null;
    }

    /**
     * The other slot must start no earlier than this one, and its end, if set, must be no later
     * than ours. For example, 10:30–11:00 fits inside 10:00–12:00, but 11:30–12:30 does not.
     */
    public boolean has(ZonedTimeSlot zonedTimeSlot) {
        return
                !zonedTimeSlot.startDate.isBefore(startDate) &&
                (zonedTimeSlot.endDate == null || !zonedTimeSlot.endDate.isAfter(endDate));
    }
}
