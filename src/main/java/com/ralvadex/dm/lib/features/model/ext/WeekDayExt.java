package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.WeekDay;

import org.threeten.bp.DayOfWeek;

public class WeekDayExt {

    /**
     * Null gives null.
     */
    public static DayOfWeek toDayOfWeek(WeekDay weekDay) {
        return weekDay == null ? null : DayOfWeek.valueOf(weekDay.name());
    }

    /**
     * Moves the day by a number of days, wrapping round the week; e.g. Saturday plus 1 is Sunday,
     * Monday minus 1 is Sunday. Null gives null.
     */
    public static WeekDay plus(WeekDay weekDay, int days) {
        return weekDay == null ? null : DayOfWeekExt.toWeekDay(toDayOfWeek(weekDay).plus(days));
    }
}
