/*
 * Holds the picker's overall date range, mode and selected date, and splits the range into month
 * rows. The row count comes from stepping month by month from start to end. The first row begins
 * at startDate, the last ends at endDate, and middle rows are whole months. Changing the mode,
 * start or end runs updateRange, which recomputes both bounds for the mode, fires
 * onDatesRangeChanged, then clears and reports a selection that now falls outside. A selection set
 * outside the range is stored as null.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

import timber.log.Timber;

public class PickerModel {
    static final int DEFAULT_YEARS_PERIOD = 5;
    static final int NO_POSITION = -1;

    private LocalDate startDate;
    private LocalDate endDate;
    private LocalDate selectedDate;

    private Mode mode = Mode.FullRange;

    private final PickerModelCallbacks modelCallbacks;

    /**
     * The default range runs from the 1st of the month five years back to the last day of the
     * month five years ahead.
     */
    PickerModel(LocalDate current, PickerModelCallbacks modelCallbacks) {
        startDate = generateDefaultStartDate(current);
        endDate = generateDefaultEndDate(current);
        this.modelCallbacks = modelCallbacks;
    }

    private LocalDate generateDefaultEndDate(LocalDate current) {
        return current.plusYears(DEFAULT_YEARS_PERIOD).with(TemporalAdjusters.lastDayOfMonth());
    }

    private LocalDate generateDefaultStartDate(LocalDate current) {
        return current.minusYears(DEFAULT_YEARS_PERIOD).withDayOfMonth(1);
    }

    int length() {
        // Counts months inclusively; January to March of one year gives 3.
        return calculateMonthAmount(startDate, endDate);
    }

    MonthItem getDateAt(int position) {
        int max = length();
        if (position < 0 || position >= max) {
            return null;
        }
        if (position == 0) {
            return new MonthItem(startDate, startDate.with(TemporalAdjusters.lastDayOfMonth()));
        } else if (position == max - 1) {
            return new MonthItem(endDate.withDayOfMonth(1), endDate);
        } else {
            // Middle rows are whole months counted from startDate; with startDate on January 15
            // 2020, position 1 gives February 1 to February 29.
            LocalDate nextMonthDate = startDate.plusMonths(position).withDayOfMonth(1);
            return new MonthItem(nextMonthDate, nextMonthDate.with(TemporalAdjusters.lastDayOfMonth()));
        }
    }

    private boolean isOutOfRange(LocalDate selectedDate) {
        return selectedDate.isBefore(this.startDate) ||
                        selectedDate.isAfter(this.endDate);
    }

    LocalDate getSelectedDate() {
        return selectedDate;
    }

    void changeMode(Mode mode) {
        this.mode = mode;
        updateRange();
    }

    void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
        updateRange();
    }

    void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
        updateRange();
    }

    void setSelectedDate(LocalDate selectedDate, boolean withNotify) {
        // An out-of-range date is stored as null, and the notification reports that stored value.
        this.selectedDate = isOutOfRange(selectedDate) ? null : selectedDate;
        if (withNotify) modelCallbacks.onSelectionChanged(this.selectedDate);
    }

    void clearSelection() {
        this.selectedDate = null;
        modelCallbacks.onSelectionChanged(null);
    }

    int getMonthPosition(int year, int month) {
        LocalDate targetValue = LocalDate.of(year, month, 1);
        if (isOutOfRange(targetValue)) {
            return NO_POSITION;
        }
        // The row index is the month distance from the first of the start month.
        return (int) ChronoUnit.MONTHS.between(startDate.withDayOfMonth(1), targetValue);
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    private static int calculateMonthAmount(LocalDate start, LocalDate end) {
        int amount = 1;
        // Steps start forward one month until it reaches end's month and year; the count begins at
        // 1, so equal months give 1.
        while (start.getMonthValue() != end.getMonthValue() ||
                        start.getYear() != end.getYear()) {
            amount++;
            start = start.plusMonths(1);
        }
        return amount;
    }

    /**
     * Bounds are set before onDatesRangeChanged fires, and the selection is checked against the
     * new bounds only after that.
     */
    private void updateRange() {
        startDate = calculateStartDate(startDate, mode);
        endDate = calculateEndDate(endDate, mode);
        modelCallbacks.onDatesRangeChanged();
        if(selectedDate != null) {
            if(isOutOfRange(selectedDate)) {
                selectedDate = null;
                modelCallbacks.onSelectionChanged(null);
            }
        }
    }

    private LocalDate calculateStartDate(LocalDate startDate, Mode mode) {
        LocalDate now = LocalDate.now();
        switch (mode) {
            case Past:
                // Past keeps a start earlier than today and otherwise moves it five years back;
                // the end becomes today.
                return startDate.isAfter(now) || startDate.isEqual(now) ? generateDefaultStartDate(now) : startDate;
            case Future:
                return now;
            case FullRange:
                return startDate;
            // Not reached by any of the three Mode constants.
            default:
                Timber.wtf("Unknown mode=%s; return today date", mode.toString());
                return now;
        }
    }

    private LocalDate calculateEndDate(LocalDate endDate, Mode mode) {
        LocalDate now = LocalDate.now();
        switch (mode) {
            case Past:
                return now;
            case Future:
                // Future starts today and keeps an end later than today, otherwise moving it to
                // five years ahead.
                return endDate.isBefore(now) || endDate.isEqual(now) ? generateDefaultEndDate(now) : endDate;
            case FullRange:
                return endDate;
            default:
                Timber.wtf("Unknown mode=%s; return today date", mode.toString());
                return now;
        }
    }

    public Mode getMode() {
        return mode;
    }

    interface PickerModelCallbacks {
        void onDatesRangeChanged();

        void onSelectionChanged(LocalDate newDate);
    }
}
