/*
 * Click callbacks for a schedule row's time, delete and week-day controls.
 */
package com.ralvadex.dm.lib.features.settings.ui.scheduler;

public interface OnSchedulerListener {
    void onTimeClick();

    void onDeleteClick();

    void onChangeWeekDaysClick();
}
