/*
 * Time-of-day slot with a begin time, an end time, an availability flag and a show type. It has no
 * setters, so its values are fixed once it is constructed.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;

import org.threeten.bp.LocalTime;

public class LocalTimeslot extends ModelAbstract {
    private LocalTime begin;
    private LocalTime end;
    private boolean isAvailable;
    private TimeSlotsShowType showType;

    /**
     * This constructor leaves isAvailable at its Java default of false.
     */
    public LocalTimeslot(LocalTime begin, LocalTime end, TimeSlotsShowType showType) {
        this.begin = begin;
        this.end = end;
        this.showType = showType;
    }

    public LocalTimeslot(LocalTime begin, LocalTime end, boolean isAvailable, TimeSlotsShowType showType) {
        this.begin = begin;
        this.end = end;
        this.isAvailable = isAvailable;
        this.showType = showType;
    }

    public LocalTime getBegin() {
        return begin;
    }

    public LocalTime getEnd() {
        return end;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public TimeSlotsShowType getShowType() {
        return showType;
    }
}
