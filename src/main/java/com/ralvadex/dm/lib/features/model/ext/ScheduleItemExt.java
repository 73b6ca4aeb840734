/*
 * Compares and time-shifts weekly schedule items. LOCALIZED_COMPARATOR orders items by converting
 * both to LocalScheduleItem. isBefore compares hour, then minute, and ignores the weekday flags.
 * shift moves a copy's time by a number of seconds and rotates its weekday flags when the move
 * crosses midnight.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.ScheduleItem;
import com.ralvadex.dm.lib.features.settings.model.LocalScheduleItem;
import com.ralvadex.dm.lib.features.settings.model.ScheduleItemWithId;

import java.util.Comparator;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.Period;

public class ScheduleItemExt {

    /**
     * Each comparison builds two LocalScheduleItem instances, so the ordering is whatever
     * LocalScheduleItem.compareTo defines.
     */
    public static Comparator<ScheduleItemWithId> LOCALIZED_COMPARATOR = new Comparator<ScheduleItemWithId>() {

        @Override
        public int compare(ScheduleItemWithId itemBefore, ScheduleItemWithId itemAfter) {
            return LocalScheduleItem.from(itemBefore)
                    .compareTo(LocalScheduleItem.from(itemAfter));
        }
    };

    /**
     * Equal hour and minute give false, so this is a strict before; e.g. 08:30 against 08:45 is
     * true and 08:45 against 08:45 is false.
     */
    public static boolean isBefore(ScheduleItem itemBefore, ScheduleItem itemAfter) {
        if (itemBefore.getHour() < itemAfter.getHour()) {
            return true;
        }
        if (itemBefore.getHour() > itemAfter.getHour()) {
            return false;
        }
        return itemBefore.getMinute() < itemAfter.getMinute();
    }

    public static ScheduleItem shift(final ScheduleItem scheduleItem, final int offsetSeconds) {
        // All setters below act on the copy() result, not on the argument.
        ScheduleItem resultItem = scheduleItem.copy();

        if (offsetSeconds == 0) return resultItem;

        //shift time, LocalTime does not hold date, so if we got overflow day it returns day beginning
        LocalTime localTime = LocalTime.of(resultItem.getHour(), resultItem.getMinute());
        // Today's date anchors the time so that plusSeconds can roll into the next or previous
        // day.
        LocalDateTime originDateTime = LocalDateTime.of(LocalDate.now(), localTime);
        // Only hour and minute are kept, e.g. 23:30 shifted by 3600 seconds gives 00:30 on the
        // next date, and 23:30 shifted by 90 seconds gives 23:31.
        LocalDateTime shiftedDateTime = LocalDateTime.of(LocalDate.now(), localTime).plusSeconds(offsetSeconds);
        resultItem.setHour(shiftedDateTime.getHour());
        resultItem.setMinute(shiftedDateTime.getMinute());

        // Comparing the two dates yields the day change: +1 for a move past midnight, -1 for one
        // back before it, and 0 otherwise, which returns early below.
        Period datePeriod = Period.between(originDateTime.toLocalDate(), shiftedDateTime.toLocalDate());
        int offsetDays = datePeriod.getDays();

        if (offsetDays == 0) return resultItem;

        //shift days
        boolean[] source = new boolean[]{resultItem.isMonday(), resultItem.isTuesday(), resultItem.isWednesday(),
                resultItem.isThursday(), resultItem.isFriday(), resultItem.isSaturday(), resultItem.isSunday()};
        // Flags are indexed from Monday at 0 to Sunday at 6, matching the setters below.
        boolean[] result = new boolean[source.length];

        if (offsetDays > 0) {
            //copy first part
            System.arraycopy(source, 0, result, offsetDays, result.length - 1);

            //copy last part
            System.arraycopy(source, result.length - offsetDays, result, 0, offsetDays);
        } else {
            //copy last part in the begin
            System.arraycopy(source, -offsetDays, result, 0, result.length + offsetDays);

            //copy first part in the tail
            System.arraycopy(source, 0, result, result.length + offsetDays, -offsetDays);
        }

        // Writes the rotated flags back in the same index order they were read.
        resultItem.setMonday(result[0]);
        resultItem.setTuesday(result[1]);
        resultItem.setWednesday(result[2]);
        resultItem.setThursday(result[3]);
        resultItem.setFriday(result[4]);
        resultItem.setSaturday(result[5]);
        resultItem.setSunday(result[6]);

        return resultItem;
    }
}
