/*
 * Shows a multi-choice dialog for picking the weekdays of a scheduled start, and writes the picks
 * back into the given LocalScheduleItem. The week list built in the constructor sets the item
 * positions. getSelectedItems maps the item's day flags to those positions, getWeekDaysName labels
 * them, and selectDays maps the checked positions back to flags. show() opens the dialog, and
 * confirming with OK hands the updated item to the CallBack.
 */
package com.ralvadex.dm.lib.features.settings;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.model.ext.DayOfWeekExt;
import com.ralvadex.dm.lib.features.settings.model.LocalScheduleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

public class SchedulerStartWeekDaysDialog {

    private MaterialDialog dialog;

    private Context context;
    private LocalScheduleItem scheduleItem;
    private CallBack callBack;

    /**
     * Fixed at construction so that pre-selection, labels and the mapping back all use the same
     * index order; if the week started on Sunday, index 0 would mean SUNDAY in all three.
     */
    private final List<DayOfWeek> week;

    public SchedulerStartWeekDaysDialog(Context context, LocalScheduleItem scheduleItem, CallBack callBack) {
        this.context = context;
        this.scheduleItem = scheduleItem;
        this.callBack = callBack;

        week = DayOfWeekExt.getWeek(Locale.getDefault());
    }

    public void show() {
        Integer[] selectedItems = getSelectedItems();

        dialog = new MaterialDialog.Builder(context)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .title(getTitle())
                .items(getWeekDaysName())
                .itemsColor(context.getResources().getColor(R.color.txt_primary))
                .alwaysCallMultiChoiceCallback()
                .itemsCallbackMultiChoice(selectedItems, (dialog, integers, sequences) -> {
                    // With alwaysCallMultiChoiceCallback this fires on every toggle, so OK stays
                    // enabled only while at least one day is checked; returning true lets the
                    // toggle stand.
                    dialog.getActionButton(DialogAction.POSITIVE).setEnabled(integers.length > 0);
                    return true;
                })
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> selectDays(dialog.getSelectedIndices()))
                .show();

        // The callback has not run when the dialog first appears, so the initial OK state is set
        // here; an item with no days opens with OK disabled.
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(selectedItems.length > 0);
    }

    /**
     * Collects the week position of each day flagged on the item, to serve as the dialog's initial
     * selection.
     */
    private Integer[] getSelectedItems() {
        List<Integer> items = new ArrayList<>();

        if (scheduleItem.isMonday()) items.add(week.indexOf(DayOfWeek.MONDAY));
        if (scheduleItem.isTuesday()) items.add(week.indexOf(DayOfWeek.TUESDAY));
        if (scheduleItem.isWednesday()) items.add(week.indexOf(DayOfWeek.WEDNESDAY));
        if (scheduleItem.isThursday()) items.add(week.indexOf(DayOfWeek.THURSDAY));
        if (scheduleItem.isFriday()) items.add(week.indexOf(DayOfWeek.FRIDAY));
        if (scheduleItem.isSaturday()) items.add(week.indexOf(DayOfWeek.SATURDAY));
        if (scheduleItem.isSunday()) items.add(week.indexOf(DayOfWeek.SUNDAY));

        return items.toArray(new Integer[items.size()]);
    }

    private boolean selectDays(Integer[] selectedIndexes) {
        // All flags are cleared first so unchecked days end up false; only the checked positions
        // are set back to true.
        scheduleItem.resetDays();

        for (Integer i : selectedIndexes) {
            DayOfWeek day = week.get(i);
            switch (day) {
                case MONDAY:
                    scheduleItem.setMonday(true);
                    break;
                case TUESDAY:
                    scheduleItem.setTuesday(true);
                    break;
                case WEDNESDAY:
                    scheduleItem.setWednesday(true);
                    break;
                case THURSDAY:
                    scheduleItem.setThursday(true);
                    break;
                case FRIDAY:
                    scheduleItem.setFriday(true);
                    break;
                case SATURDAY:
                    scheduleItem.setSaturday(true);
                    break;
                case SUNDAY:
                    scheduleItem.setSunday(true);
                    break;
            }
        }

        // The callback's boolean is returned, but onPositive discards it.
        return callBack.onWeekDaysSelected(scheduleItem);
    }

    private String[] getWeekDaysName() {
        String[] days = new String[week.size()];

        for (int i = 0; i < days.length; i++) {
            days[i] = week.get(i).getDisplayName(TextStyle.FULL, Locale.getDefault());
        }

        return days;
    }

    protected String getTitle() {
        // Picks the change title when the item already has days and the choose title otherwise;
        // protected so a subclass can supply another title.
        int titleRes = scheduleItem.isDaysFilled() ? R.string.settings_scheduled_start_change_day : R.string.settings_scheduled_start_choose_day;
        return context.getString(titleRes);
    }


    public interface CallBack {

        boolean onWeekDaysSelected(LocalScheduleItem localScheduleItem);
    }
}
