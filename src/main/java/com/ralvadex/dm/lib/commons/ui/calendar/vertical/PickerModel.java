/*
 * Defines the picker's data as a flat, indexed list of calendar items, month headers and day
 * cells, plus updates that reshape that list. PeriodItem describes one month: it clips selectable
 * days to a start and end date and pads the month out to whole weeks for the locale. DayItem
 * computes all of its flags once from a PeriodItem and an offset into that padded grid. MonthItem
 * marks a month's header.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import com.ralvadex.dm.lib.commons.ui.calendar.CalendarUtils;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

/**
 * Provide general contract for underlying model for picker
 */
public interface PickerModel {
    /**
     * Returns the date of the day item at the given position.
     *
     * @return the date, or null if there is no item or the item is a month header
     */
    default LocalDate getDateAt(int index) {
        // Out-of-range indexes and headers both yield null; every other CalendarItem is cast to
        // DayItem.
        CalendarItem item = getItemAt(index);
        return (item == null || item instanceof MonthItem) ? null : (((DayItem) item).date);
    }

    CalendarItem getItemAt(int index);

    int getItemsCount();

    void updateStartDate(LocalDate start);

    void updateEndDate(LocalDate end);

    void updateLocale(Locale locale);

    int indexOf(LocalDate date);

    int indexOfMonth(int year, int month);

    interface CalendarItem {
    }


    class PeriodItem {
        final int daysAmount;
        final LocalDate month;
        final LocalDate startDate;
        final LocalDate endDate;
        final LocalDate periodStart;
        final LocalDate periodEnd;
        final DayOfWeek firstDayOfWeek;
        final DayOfWeek lastDayOfWeek;

        PeriodItem(LocalDate startDate, LocalDate endDate, Locale locale) {
            this.month = startDate.withDayOfMonth(1);
            this.startDate = startDate;
            this.endDate = endDate;
            WeekFields weekFields = WeekFields.of(locale);
            // The grid begins at the first of the month even when startDate falls mid-month; days
            // before startDate are only flagged as disabled.
            this.periodStart = startDate
                    .withDayOfMonth(1)
                    .with(TemporalAdjusters.previousOrSame(weekFields.getFirstDayOfWeek())); // starts from first day of week
            this.periodEnd = endDate
                    .with(TemporalAdjusters.lastDayOfMonth())
                    .with(TemporalAdjusters.nextOrSame(weekFields.getFirstDayOfWeek().plus(6))); // ends at last day of week
            // The count includes both ends, so it is always a whole number of weeks. For a 30-day
            // month that starts on a Wednesday, with Monday as the first day of the week, there
            // are 2 padding days before and 3 after, for a total of 35.
            this.daysAmount = (int) ChronoUnit.DAYS.between(periodStart, periodEnd) + 1;
            this.firstDayOfWeek = weekFields.getFirstDayOfWeek();
            this.lastDayOfWeek = firstDayOfWeek.plus(6);
        }

        int getDaysAmount() {
            return daysAmount;
        }

        LocalDate getDateAt(int index) {
            // Offsets outside the padded grid give null rather than a date from a neighbouring
            // month.
            if (index < 0 || index >= daysAmount)
                return null;
            return periodStart.plusDays(index);
        }

        int indexOf(LocalDate date) {
            // Padding days from adjacent months return -1 even though they sit inside the grid.
            return CalendarUtils.hasSameMonth(month, date)
                    ? (int) ChronoUnit.DAYS.between(periodStart, date)
                    : -1;
        }

        boolean isVisible(LocalDate date) {
            // Padding days that belong to adjacent months count as not visible.
            return CalendarUtils.hasSameMonth(date, month);
        }

        boolean isEnabled(LocalDate date) {
            // Both bounds are inclusive.
            return !date.isBefore(startDate) && !date.isAfter(endDate);
        }

        boolean inFirstWeek(LocalDate date) {
            // The distance is taken as an absolute value, so dates up to six days before
            // periodStart count as well.
            return (date != null) && (Math.abs(ChronoUnit.DAYS.between(periodStart, date)) < 7);
        }

        boolean inLastWeek(LocalDate date) {
            return (date != null) && (Math.abs(ChronoUnit.DAYS.between(date, periodEnd)) < 7);
        }

        boolean isFirstDayOfWeek(LocalDate date) {
            return (date != null) && (date.getDayOfWeek() == firstDayOfWeek);
        }

        boolean isLastDayOfWeek(LocalDate date) {
            return (date != null) && (date.getDayOfWeek() == lastDayOfWeek);
        }
    }

    class DayItem implements CalendarItem {
        final LocalDate date;
        final boolean isEnabled;
        final boolean isVisible;
        final boolean inFirstWeek;
        final boolean inLastWeek;
        final boolean isFirstWeekDay;
        final boolean isLastWeekDay;


        DayItem(PeriodItem period, int index) {
            // Every flag below is derived from this date, so all of them describe the same cell.
            this.date = period.getDateAt(index);
            this.isVisible = period.isVisible(date);
            this.isEnabled = period.isEnabled(date);
            this.inFirstWeek = period.inFirstWeek(date);
            this.inLastWeek = period.inLastWeek(date);
            this.isFirstWeekDay = period.isFirstDayOfWeek(date);
            this.isLastWeekDay = period.isLastDayOfWeek(date);
        }

        @Override
        public String toString() {
            return "DayItem{" +
                    "date=" + date +
                    ", isEnabled=" + isEnabled +
                    ", isVisible=" + isVisible +
                    ", inFirstWeek=" + inFirstWeek +
                    ", isFirstWeekDay=" + isFirstWeekDay +
                    '}';
        }
    }

    class MonthItem implements CalendarItem {
        final LocalDate month;

        MonthItem(LocalDate date) {
            this.month = date;
        }

        /**
         * The header keeps the first day of the period's month.
         */
        MonthItem(PeriodItem period) {
            this(period.month);
        }
    }
}
