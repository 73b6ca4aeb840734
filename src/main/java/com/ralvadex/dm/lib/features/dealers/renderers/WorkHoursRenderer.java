/*
 * Shows one WorkDay per row as a day name and its hours, with today in the success color and days
 * off in the alert color. An optional text size set at construction reaches every holder created.
 * Each bind delegates to WorkDayHolder.init, which formats the times with DateFormatUtils and uses
 * WorkDayUtils for day names and the today and day-off checks.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.WorkDay;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;

public class WorkHoursRenderer extends ViewRenderer<WorkDay, WorkHoursRenderer.WorkDayHolder> {

    /**
     * The value -1 keeps the text sizes from the layout; any other value overrides both text
     * views.
     */
    int textSize = -1;

    public WorkHoursRenderer(Context context) {
        super(WorkDay.class, context);
    }

    public WorkHoursRenderer(Context context, int textSize) {
        super(WorkDay.class, context);
        this.textSize = textSize;
    }

    @Override
    public void onBindView(WorkDay workDay, WorkHoursRenderer.WorkDayHolder workDayHolder) {
        workDayHolder.init(workDay);
    }

    @Override
    public WorkHoursRenderer.WorkDayHolder createViewHolder(ViewGroup parent) {
        return new WorkHoursRenderer.WorkDayHolder(parent, textSize);
    }

    public static class WorkDayHolder extends RecyclerView.ViewHolder {
        private TextView dayNameView;
        private TextView workHoursView;

        public WorkDayHolder(ViewGroup parent, int textSize) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_day_dealer, parent, false));
            dayNameView = itemView.findViewById(R.id.day_name);
            workHoursView = itemView.findViewById(R.id.work_hours);

            // TextView.setTextSize(float) reads the value as scaled pixels, so 14 gives 14sp.
            if (textSize != -1) {
                dayNameView.setTextSize(textSize);
                workHoursView.setTextSize(textSize);
            }
        }

        public void init(WorkDay item) {
            // A null item leaves the row showing whatever an earlier bind set.
            if (item != null) {
                dayNameView.setText(WorkDayUtils.getNameDayByNumber(item.getDayOfWeek()));
                // Whether this row is today is decided from the day-of-week number alone.
                dayNameView.setTextColor(WorkDayUtils.isToday(item.getDayOfWeek())?  dayNameView.getContext().getResources().getColor(R.color.txt_success) : dayNameView.getContext().getResources().getColor(R.color.txt_primary));

                String workHours = null;
                // Both times must be present to form a period; if either is null, the text falls
                // back to the day-off string.
                if (item.getStartTime() != null && item.getEndTime() != null) {
                    workHours = workHoursView.getContext().getString(R.string.period, DateFormatUtils.getTime(item.getStartTime()), DateFormatUtils.getTime(item.getEndTime()));
                }
                workHoursView.setText(TextUtils.isEmpty(workHours) ? workHoursView.getContext().getString(R.string.dealer_work_day_off) : workHours);

              // The color comes from WorkDayUtils.isDayOff, not from the null check that chose the
              // text. Otherwise today's row uses the success color and every other row the primary
              // color.
              int dayOffColor = workHoursView.getContext().getResources().getColor(R.color.txt_alert);
              int workDayColor = WorkDayUtils.isToday(item.getDayOfWeek())?  workHoursView.getContext().getResources().getColor(R.color.txt_success) : workHoursView.getContext().getResources().getColor(R.color.txt_primary);
              workHoursView.setTextColor(WorkDayUtils.isDayOff(item)? dayOffColor : workDayColor);
            }
        }
    }
}
