/*
 * Static helpers that turn SDK WorkingDay values into a DayOfWeek, or into WorkDay objects holding
 * the day plus local start and end times, for one value or a list. Each helper returns null for
 * null input rather than an empty result, so callers must tell a missing input apart from an empty
 * one.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.WorkDay;
import com.melvitec.sdk.model.WorkingDay;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DayOfWeek;

public class WorkingDayExt {

    public static DayOfWeek getDayOfWeek(WorkingDay workingDay) {
        if (workingDay != null) {
            return workingDay.getDayOfWeek();
        }
        return null;
    }

    /**
     * Start and end times go through toLocalTime, so both must be non-null whenever the working
     * day itself is present.
     */
    public static WorkDay getWorkDay(WorkingDay workingDay) {
        if (workingDay != null) {
            return new WorkDay(
                    workingDay.getDayOfWeek(),
                    workingDay.getStartTime().toLocalTime(),
                    workingDay.getEndTime().toLocalTime());
        }
        return null;
    }

    /**
     * Every element is kept, so a working day without a day of week becomes a null entry in the
     * result, and the result has the same size as the input.
     */
    public static List<DayOfWeek> getDaysOfWeek(List<WorkingDay> workingDays) {
        List<DayOfWeek> dayOfWeeks = null;
        if (workingDays != null) {
            dayOfWeeks = new ArrayList<>();
            for (WorkingDay wd : workingDays) {
                dayOfWeeks.add(wd.getDayOfWeek());
            }
        }
        return dayOfWeeks;
    }

    public static List<WorkDay> getWorkDays(List<WorkingDay> workingDays) {
        List<WorkDay> workDays = null;
        if (workingDays != null) {
            workDays = new ArrayList<>();
            for (WorkingDay wd : workingDays) {
                // Unlike getDaysOfWeek, entries without a day are dropped, so the result can be
                // shorter than the input: three working days, one with a null day, yield two
                // WorkDays.
                if (wd.getDayOfWeek() != null) {
                    workDays.add(
                            new WorkDay(
                                    wd.getDayOfWeek(),
                                    wd.getStartTime().toLocalTime(),
                                    wd.getEndTime().toLocalTime()));
                }
            }
        }
        return workDays;
    }
}
