/*
 * Static calendar helpers: a month-length lookup using the Gregorian leap-year rule, a test for
 * whether two dates fall in the same month of the same year, and a formatter that turns a
 * LocalDate into a localized month label with its first letter upper-cased.
 */
package com.ralvadex.dm.lib.commons.ui.calendar;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Formatter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneId;

public class CalendarUtils {

    /**
     * Gets number of days in a month.
     *
     * @param month Month as an int: 1 = Jan, 2 = Feb, etc.
     * @param year  Year.
     * @return Number of days in the month.
     */
    public static int getDaysInMonth(int month, int year) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                // Leap years are divisible by 4, except century years that are not divisible by
                // 400: 2024 and 2000 give 29, while 1900 and 2023 give 28.
                if ((year % 4 == 0) && (!(year % 100 == 0) || (year % 400 == 0))) {
                    return 29;
                } else {
                    return 28;
                }
            // Any month outside 1..12, including 0, throws.
            default:
                throw new IllegalArgumentException("Invalid Month");
        }
    }

    public static boolean hasSameMonth(LocalDate date1, LocalDate date2) {
        // The year is compared too, so March 2023 and March 2024 are different months.
        return date1.getMonth() == date2.getMonth() && date1.getYear() == date2.getYear();
    }


    public static String getMonthAndYearString(Context context, LocalDate date, int mYear) {
        int flags;
        // The year is shown only for January, so the label is like "January 2024" for January and
        // only the month name for any other month.
        if (date.getMonth() == Month.JANUARY) {
            flags = DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
        } else {
            flags = DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
        }
        // The same instant is used as both ends of the range, so a single date is formatted at
        // local midnight in the system zone.
        long millis = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        StringBuilder sb = new StringBuilder(DateUtils.formatDateRange(context, new Formatter(), millis, millis, flags).toString());
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        return sb.toString();
    }

    public static String getMonthAndYearString(Context context, LocalDate date) {
        // Passes the current year through to the three-argument overload.
        return getMonthAndYearString(context, date, LocalDate.now().getYear());
    }
}
