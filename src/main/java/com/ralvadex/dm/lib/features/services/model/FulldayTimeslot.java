package com.ralvadex.dm.lib.features.services.model;

import org.threeten.bp.LocalTime;

/**
 * The one slot of a day that is booked as a whole, from opening to closing time.
 */
public class FulldayTimeslot {

    private final LocalTime begin;
    private final LocalTime end;

    public FulldayTimeslot(LocalTime begin, LocalTime end) {
        this.begin = begin;
        this.end = end;
    }

    public LocalTime getBegin() {
        return begin;
    }

    public LocalTime getEnd() {
        return end;
    }
}
