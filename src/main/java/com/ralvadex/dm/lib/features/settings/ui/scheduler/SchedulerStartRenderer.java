/*
 * Binds ScheduleItemWithId models into SchedulerExpandableLayout rows of a RecyclerView list. Each
 * bind converts the model to a LocalScheduleItem and builds the week-day title, the time, and a
 * subtitle of the time plus the weekly-repeat text. It then installs an OnSchedulerListener that
 * hands the converted item back to the SchedulerCallback for time, week-day and delete actions.
 */
package com.ralvadex.dm.lib.features.settings.ui.scheduler;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.settings.model.LocalScheduleItem;
import com.ralvadex.dm.lib.features.settings.model.ScheduleItemWithId;
import com.ralvadex.dm.lib.features.telematics.ui.BaseListListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.TextStyle;

public class SchedulerStartRenderer extends ViewRenderer<ScheduleItemWithId, SchedulerStartViewHolder> {
    private static final String WEEK_DAY_DIVIDER = ", ";
    private SchedulerCallback callback;

    /**
     * Constructs a renderer which binds {@link ScheduleItemWithId} models.
     *
     * @param context  the context used for resources
     * @param callback receives the time, week days and delete actions
     */
    public SchedulerStartRenderer(Context context, SchedulerCallback callback) {
        super(ScheduleItemWithId.class, context);
        this.callback = callback;
    }

    @Override
    public void onBindView(ScheduleItemWithId scheduleItem, SchedulerStartViewHolder holder) {
        final LocalScheduleItem item = LocalScheduleItem.from(scheduleItem);
        holder.expandableLayout.setTitle(getWeekDays(item));
        holder.expandableLayout.setSubTitle(getSubTitle(item));
        holder.expandableLayout.setTime(getTime(item));
        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.expandableLayout.setSchedulerListener(new OnSchedulerListener() {
            @Override
            public void onTimeClick() {
                // Callbacks receive the result of toScheduleItem on the LocalScheduleItem built
                // for this bind.
                callback.changeTime(item.toScheduleItem());
            }

            @Override
            public void onDeleteClick() {
                callback.delete(item.toScheduleItem());
            }

            @Override
            public void onChangeWeekDaysClick() {
                callback.changeWeekDays(item.toScheduleItem());
            }
        });
    }

    protected String getTime(LocalScheduleItem scheduleItem) {
        // LocalTime.of throws DateTimeException for an hour outside 0–23 or a minute outside 0–59.
        return DateFormatUtils.getTime(LocalTime.of(scheduleItem.getHour(), scheduleItem.getMinute()));
    }

    protected String getSubTitle(LocalScheduleItem scheduleItem) {
        return DateFormatUtils.getTime(LocalTime.of(scheduleItem.getHour(), scheduleItem.getMinute())) + WEEK_DAY_DIVIDER
                + getContext().getString(R.string.settings_scheduler_repeat_weekly);
    }

    protected String getWeekDays(LocalScheduleItem scheduleItem) {
        List<String> weekDays = new ArrayList<>();
        // Boolean.TRUE.equals treats a null day flag as unselected; unselected days become empty
        // strings that keep their slot for the rotation.
        weekDays.add(getWeekDayName(DayOfWeek.MONDAY, Boolean.TRUE.equals(scheduleItem.isMonday())));
        weekDays.add(getWeekDayName(DayOfWeek.TUESDAY, Boolean.TRUE.equals(scheduleItem.isTuesday())));
        weekDays.add(getWeekDayName(DayOfWeek.WEDNESDAY, Boolean.TRUE.equals(scheduleItem.isWednesday())));
        weekDays.add(getWeekDayName(DayOfWeek.THURSDAY, Boolean.TRUE.equals(scheduleItem.isThursday())));
        weekDays.add(getWeekDayName(DayOfWeek.FRIDAY, Boolean.TRUE.equals(scheduleItem.isFriday())));
        weekDays.add(getWeekDayName(DayOfWeek.SATURDAY, Boolean.TRUE.equals(scheduleItem.isSaturday())));
        weekDays.add(getWeekDayName(DayOfWeek.SUNDAY, Boolean.TRUE.equals(scheduleItem.isSunday())));

        // re-order the list so that it starts with the configured first day of the week.
        final int rotateDistance = (7 - DateFormatUtils.getFirstWeekDay().getValue() + 1) % 7;
        // Collections.rotate moves index i to (i + d) % 7. With Sunday as the first day (value 7),
        // d = 1 moves Sunday from index 6 to 0; Monday gives d = 0, and Saturday (6) gives d = 2.
        Collections.rotate(weekDays, rotateDistance);

        StringBuilder stringBuilder = new StringBuilder("");
        for (String weekDay : weekDays) {
            // Empty slots are skipped and the divider goes only between names; Monday and Friday
            // selected give "Mon, Fri" in an English locale.
            if (!weekDay.isEmpty()) {
                stringBuilder.append(stringBuilder.length() == 0 ? "" : WEEK_DAY_DIVIDER);
                stringBuilder.append(weekDay);
            }
        }

        return stringBuilder.toString();
    }

    protected String getWeekDayName(DayOfWeek dayOfWeek, boolean isSelected) {
        // Short day names follow the device's default locale.
        return isSelected ? dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()) : "";
    }

    @Override
    public SchedulerStartViewHolder createViewHolder(ViewGroup container) {
        return new SchedulerStartViewHolder(container);
    }

    /**
     * Actions the row forwards on a click; the renderer calls them from the listener it sets on
     * each bind.
     */
    public interface SchedulerCallback extends BaseListListener {
        void changeWeekDays(ScheduleItemWithId scheduleItem);

        void changeTime(ScheduleItemWithId scheduleItem);

        void delete(ScheduleItemWithId scheduleItem);
    }
}
