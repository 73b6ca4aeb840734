package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.WeekDay;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DayOfWeekExt {

    /**
     * The seven days starting with the locale's first day of the week, e.g. Sunday first for US.
     */
    public static List<DayOfWeek> getWeek(Locale locale) {
        DayOfWeek first = WeekFields.of(locale).getFirstDayOfWeek();
        List<DayOfWeek> week = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            week.add(first.plus(i));
        }
        return week;
    }

    /**
     * Null gives null.
     */
    public static WeekDay toWeekDay(DayOfWeek dayOfWeek) {
        return dayOfWeek == null ? null : WeekDay.valueOf(dayOfWeek.name());
    }
}
