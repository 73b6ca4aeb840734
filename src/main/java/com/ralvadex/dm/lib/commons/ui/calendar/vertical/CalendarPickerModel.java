/*
 * Lays out a date range as one flat list in which each month is a header item followed by that
 * month's day cells, padded to whole weeks. generateDates splits start..end into one PeriodItem
 * per calendar month, and every update rebuilds that list. getItemAt, indexOf and indexOfMonth
 * each walk the periods while adding up their block sizes of daysAmount plus one header. Position
 * arithmetic therefore depends on each block always being exactly that size.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import com.ralvadex.dm.lib.commons.ui.calendar.CalendarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

public class CalendarPickerModel implements PickerModel {
    private LocalDate start;
    private LocalDate end;
    private Locale locale;
    private List<PeriodItem> items;

    /**
     * Uses the device's default locale, which decides the first day of the week.
     */
    CalendarPickerModel(LocalDate start, LocalDate end) {
        this(start, end, Locale.getDefault());
    }

    CalendarPickerModel(LocalDate start, LocalDate end, Locale locale) {
        this.start = start;
        this.end = end;
        this.locale = locale;
        items = generateDates(locale);
    }

    private List<PeriodItem> generateDates(Locale locale) {
        // A range inside one month yields a single period covering start..end.
        if (CalendarUtils.hasSameMonth(start, end))
            return Collections.singletonList(new PeriodItem(start, end, locale));

        LocalDate startDate = start;
        // A range that starts on the 15th of one month and ends on the 10th two months later
        // yields three periods: the 15th to the month's end, the whole middle month, and the 1st
        // to the 10th.
        LocalDate endDate = start
                .with(TemporalAdjusters.lastDayOfMonth());
        List<PeriodItem> items = new ArrayList<>();
        do {
            PeriodItem periodItem = new PeriodItem(startDate, endDate, locale);
            items.add(periodItem);
            startDate = startDate.plusMonths(1).withDayOfMonth(1);
            // Only the month that contains end is clipped to end; all others run to their last
            // day.
            endDate = CalendarUtils.hasSameMonth(startDate, end)
                    ? end
                    : startDate.with(TemporalAdjusters.lastDayOfMonth());
        } while (startDate.isAfter(end) == false);
        return items;
    }

    @Override
    public CalendarItem getItemAt(int index) {
        if (index < 0 || index >= getItemsCount())
            return null;

        int start = 0;
        for (PeriodItem period : items) {
            // A period's block covers start..start+daysAmount inclusive. With blocks of 35 and 42,
            // index 36 skips the first block, gives dayIndex 0 and returns the second month's
            // header, while index 37 returns its first day cell.
            if (index > start + period.getDaysAmount()) {
                start += period.getDaysAmount() + 1;
                continue;
            }
            int dayIndex = index - start;
            return dayIndex == 0 ? new MonthItem(period) : new DayItem(period, dayIndex - 1);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // The count is recomputed on each call, and getItemAt calls this for its range check.
        int count = 0;
        for (PeriodItem item : items) {
            count += item.getDaysAmount() + 1;
        }
        return count;
    }

    @Override
    public void updateStartDate(LocalDate start) {
        // A null start falls back to one year before today.
        this.start = start == null ? LocalDate.now().minusYears(1) : start;
        items = generateDates(locale);
    }

    @Override
    public void updateEndDate(LocalDate end) {
        // A null end falls back to one year after today.
        this.end = end == null ? LocalDate.now().plusYears(1) : end;
        items = generateDates(locale);
    }

    @Override
    public void updateLocale(Locale locale) {
        this.locale = locale;
        items = generateDates(locale);
    }

    /**
     * Returns the position of the day in the item list. Each month starts with its header item.
     */
    @Override
    public int indexOf(LocalDate date) {
        int index = 0;
        for (PeriodItem period : items) {
            // Size + month header.
            int dayIndex = period.indexOf(date);
            if (dayIndex == -1) {
                index += period.getDaysAmount() + 1;
                continue;
            }
            // With a first block of 35 days, a date at dayIndex 3 in the second month gives 36 + 1
            // + 3 = 40. Days of the month outside start..end still get a position here.
            return index + 1 + dayIndex;
        }
        return -1;
    }

    @Override
    public int indexOfMonth(int year, int month) {
        int index = 0;
        for (PeriodItem period : items) {
            // month is 1 to 12, as returned by getMonthValue.
            if (period.month.getMonthValue() == month && period.month.getYear() == year)
                return index;
            index += period.getDaysAmount() + 1;
        }
        return -1;
    }
}
