/*
 * Start and end dates of one month row, created by PickerModel.getDateAt and drawn by
 * LineMonthView.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import org.threeten.bp.LocalDate;

class MonthItem {
    final LocalDate start;
    final LocalDate end;

    MonthItem(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }
}
