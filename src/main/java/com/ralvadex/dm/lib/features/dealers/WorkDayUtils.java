/*
 * Turns a dealer's weekly WorkDay schedule into display data. One part builds a full seven-day
 * week, others capitalize localized day names, and formatOpenClosedTime builds an open or closed
 * label with the time left or the next opening. Hours are evaluated in the dealer's fixed offset
 * of utcDiff hours, while the next opening time is shown in the device zone. A day counts as off
 * when both of its times are null, and 00:00 to 00:00 means open around the clock.
 */
package com.ralvadex.dm.lib.features.dealers;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.WorkDay;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.Temporal;

public class WorkDayUtils {
    /**
     * The caller's list is sorted in place; null and lists of more than seven entries come back
     * untouched.
     */
    public static List<WorkDay> prepareWorkWeek(final List<WorkDay> weekDays) {
        // Sort workDays by enum DayOfWeek MO->TU->WE->TH->FR->SA->SU
        if (weekDays == null || weekDays.size() > 7) {
            return weekDays;
        }
        // enum DayOfWeek MO->TU->WE->TH->FR->SA->SU
        Collections.sort(weekDays, (o1, o2) -> Integer.compare(o1.getDayOfWeek().getValue(), o2.getDayOfWeek().getValue()));
        // here empty days stay null
        List<WorkDay> workWeek = Arrays.asList(new WorkDay[7]);
        for (int i = 0; i < weekDays.size(); i++) {
            if (weekDays.get(i) != null && weekDays.get(i).getDayOfWeek() != null) {
                workWeek.set(weekDays.get(i).getDayOfWeek().getValue() - 1, weekDays.get(i));
            }
        }
        // here empty days fill with workDays without startTime and endTime attribute
        for (int i = 0; i < workWeek.size(); i++) {
            if (workWeek.get(i) == null) {
                workWeek.set(i, new WorkDay(DayOfWeek.of(i + 1)));
            }
        }
        Collections.rotate(workWeek, Utils.getFirstWeekDayShift()); // example: start from Tue, shift to left 6 times
        return workWeek;
    }

    public static String getNameDayByNumber(DayOfWeek dayOfWeek) {
        String nameDay = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault());
        // Only the first character is upper-cased; for example, a name like "lundi" becomes
        // "Lundi".
        return nameDay.substring(0, 1).toUpperCase() + nameDay.substring(1);
    }

    public static String getNameDayByNumberShort(DayOfWeek dayOfWeek) {
        String nameDayShort = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault());
        return nameDayShort.substring(0, 1).toUpperCase() + nameDayShort.substring(1);
    }

    public static boolean isToday(DayOfWeek dayOfWeek) {
        LocalDate today = LocalDate.now();
        // Compares against the device's current date, not the dealer's offset.
        return today.getDayOfWeek() == dayOfWeek;
    }

    public static boolean isDayOff(WorkDay workDay) {
        return workDay.getStartTime() == null && workDay.getEndTime() == null;
    }

    /**
     * Both times must be non-null, so callers check isDayOff first; only 00:00 to 00:00 qualifies,
     * and 09:00 to 09:00 returns false.
     */
    public static boolean isWorkAllDay(WorkDay workDay) {
        return workDay.getStartTime().getHour() == workDay.getEndTime().getHour()
                && workDay.getStartTime().getMinute() == workDay.getEndTime().getMinute()
                && workDay.getStartTime().getHour() == 0 && workDay.getStartTime().getMinute() == 0;
    }

    public static SpannableString formatOpenClosedTime(ZonedDateTime currentSystemTime, Resources res, Dealer dealer) {
        return formatOpenClosedTime(currentSystemTime, res, dealer.getWorkDays(), dealer.getUtcDiff());
    }

    public static SpannableString formatOpenClosedTime(ZonedDateTime currentSystemTime, Resources res, List<WorkDay> workDays, Integer utcDiff) {
        //convert time using utc
        ZonedDateTime zonedZulu = currentSystemTime.withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.ofHours(utcDiff)));
        OffsetDateTime currentUtcTime = zonedZulu.toOffsetDateTime();
        //parse
        SparseArray<WorkDay> days = new SparseArray<>();
        for (WorkDay day : workDays) {
            if (day.getDayOfWeek() != null) {
                days.put(day.getDayOfWeek().getValue(), day);
            }
        }
        if (days.size() == 0) {
            return getClosedInfo(res, null);
        } else {
            WorkDay currentDay = days.get(zonedZulu.getDayOfWeek().getValue());
            // The all-day check comes before the hours window because 00:00 to 00:00 would
            // otherwise look like a zero-length window.
            if (currentDay != null && !isDayOff(currentDay) && isWorkAllDay(currentDay)) {
                // Work 24 hours
                String answer = res.getString(R.string.work_all_day);
                return new SpannableString(answer);
            }
            LocalTime currentTime;
            if (currentDay != null && !isDayOff(currentDay)) {
                currentTime = currentDay.getStartTime();
                LocalDateTime startDateTime = LocalDateTime.of(currentUtcTime.toLocalDate(), currentTime);
                currentTime = currentDay.getEndTime();
                LocalDateTime endDateTime = LocalDateTime.of(currentUtcTime.toLocalDate(), currentTime);
                final OffsetDateTime startTime = OffsetDateTime.of(startDateTime, ZoneOffset.ofHours(utcDiff));
                final OffsetDateTime endTime = OffsetDateTime.of(endDateTime, ZoneOffset.ofHours(utcDiff));
                // Both bounds are inclusive; with hours of 09:00 to 18:00, at 17:30 the label is
                // open with 30 minutes left. At 18:30 the code falls through to the search for the
                // next day.
                if (!currentUtcTime.isBefore(startTime) && !currentUtcTime.isAfter(endTime)) {
                    return getOpenInfo(res, res.getString(R.string.message_dealer_time_close,
                            getDurationString(res, currentUtcTime, endTime)));
                }
                // A day off, a missing day, or a time already past closing skips both checks and
                // goes on to the next-day search.
                if (currentUtcTime.isBefore(startTime)) {
                    return getClosedInfo(res, res.getString(R.string.message_dealer_time_open,
                            getDurationString(res, currentUtcTime, startTime)));
                }
            }
            // Starts from tomorrow and looks at most seven days ahead for a day with hours.
            LocalDate day = currentUtcTime.toLocalDate();
            // Example: it is Friday, Saturday is off and Sunday is missing; the loop stops on
            // Monday after 3 steps. If only Friday has hours and it is past Friday's closing, 7
            // steps land on next Friday.
            int steps = 0;
            do {
                day = day.plusDays(1);
                steps++;
            } while (!hasHours(days.get(day.getDayOfWeek().getValue())) && steps < 7);
            // After seven days with no hours, the label is plain closed with no detail.
            if (!hasHours(days.get(day.getDayOfWeek().getValue()))) {
                return getClosedInfo(res, null);
            }
            currentTime = days.get(day.getDayOfWeek().getValue()).getStartTime();
            // The opening instant is built in the dealer's offset and then moved to the device
            // zone, so the shown time is local to the user.
            ZonedDateTime openDate = OffsetDateTime.of(LocalDateTime.of(day, currentTime), ZoneOffset.ofHours(utcDiff))
                    .atZoneSameInstant(ZoneId.systemDefault());
            // Exactly one day ahead shows the tomorrow message; any later day, including the same
            // weekday 7 days ahead, shows the weekday name.
            if (Period.between(currentUtcTime.toLocalDate(), day).getDays() == 1) {
                // Opens tomorrow
                return getClosedInfo(res, res.getString(R.string.message_dealer_time_open_tomorrow,
                        DateFormatUtils.getTime(openDate)));
            }
            // Opens next work day
            return getClosedInfo(res, res.getString(R.string.message_dealer_time_open_dayofweek,
                    day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()),
                    DateFormatUtils.getTime(openDate)));
        }
    }

    private static boolean hasHours(WorkDay workDay) {
        return workDay != null && !isDayOff(workDay);
    }

    private static SpannableString getOpenInfo(Resources resources, String time) {
        String open = resources.getString(R.string.dealer_opened);
        String result = Utils.isNotNullAndEmpty(time) ? open + " (" + time + ")" : open;
        return new SpannableString(result);
    }

    /**
     * Only the "closed" word gets the alert color, not the part in parentheses.
     */
    private static SpannableString getClosedInfo(Resources resources, String time) {
        String closed = resources.getString(R.string.dealer_closed);
        int color = resources.getColor(R.color.txt_alert);

        String result = Utils.isNotNullAndEmpty(time) ? closed + " (" + time + ")" : closed;
        SpannableString spannableResult = new SpannableString(result);
        spannableResult.setSpan(new ForegroundColorSpan(color), 0, closed.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableResult;
    }

    /**
     * 26.5 hours gives days 1 and hours 26 % 24 = 2, so minutes are dropped. 2 h 15 min gives
     * hours then minutes, and 45 minutes gives minutes alone; the unit words come from resources.
     */
    private static String getDurationString(Resources resources, Temporal start, Temporal end) {
        if (Duration.between(start, end).toDays() >= 1) {
            return String.format(Locale.getDefault(), "%d %s %d %s",
                    Duration.between(start, end).toDays(), resources.getString(R.string.duration_d),
                    (Duration.between(start, end).toHours() % 24), resources.getString(R.string.duration_h));
        } else if (Duration.between(start, end).toHours() >= 1) {
            return String.format(Locale.getDefault(), "%d %s %d %s",
                    Duration.between(start, end).toHours(), resources.getString(R.string.duration_h),
                    (Duration.between(start, end).toMinutes() % 60), resources.getString(R.string.duration_min));
        } else {
            return String.format(Locale.getDefault(), "%d %s",
                    Duration.between(start, end).toMinutes(), resources.getString(R.string.duration_min));
        }
    }
}
