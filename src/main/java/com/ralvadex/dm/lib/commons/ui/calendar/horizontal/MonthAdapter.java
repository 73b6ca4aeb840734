/*
 * RecyclerView adapter showing one LineMonthView per month row of a PickerModel. The item count
 * and each row's start and end dates come from the model, and every view is built from one shared
 * Config. The adapter is each view's day-click listener: a tap passes the date to the
 * OnDatePickedListener and selects it in that view, while other views take the model's selection
 * when they are bound.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.LocalDate;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> implements LineMonthView.OnDayClickListener {

    private final Context mContext;
    private final PickerModel pickerModel;
    private final LineMonthView.Config config;
    private final HorizontalDayPickerView.OnDatePickedListener onDatePickedListener;

    /**
     * Creates a new adapter for the given context.
     *
     * @param context The context used to create month views
     */
    MonthAdapter(Context context, LineMonthView.Config config, PickerModel pickerModel,
            HorizontalDayPickerView.OnDatePickedListener onDatePickedListener) {
        this.config = config;
        mContext = context;
        this.pickerModel = pickerModel;
        this.onDatePickedListener = onDatePickedListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LineMonthView lineMonthView = new LineMonthView(mContext, config);
        return new ViewHolder(lineMonthView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {

        MonthItem item = getItemAt(i);
        holder.monthView.setMonth(item.start, item.end);
        holder.monthView.setSelectedDate(pickerModel.getSelectedDate());
        // requestLayout is needed because the measured width depends on the day count, which
        // differs between months; invalidate redraws the selection.
        holder.monthView.requestLayout();
        holder.monthView.invalidate();
    }

    public MonthItem getItemAt(int position) {
        return pickerModel.getDateAt(position);
    }

    @Override
    public int getItemCount() {
        return pickerModel.length();
    }

    @Override
    public void onDayClick(LineMonthView view, LocalDate date) {
        if (date != null) {
            onDatePickedListener.onDatePicked(date);
        }
        view.setSelectedDate(date);
        view.invalidate();
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply the adapter positions.
        return i;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        final LineMonthView monthView;

        ViewHolder(@NonNull View itemView, LineMonthView.OnDayClickListener onDayClickListener) {
            super(itemView);
            this.monthView = (LineMonthView) itemView;
            // LineMonthView.onMeasure sets its own size whatever these params request.
            this.monthView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.MATCH_PARENT));
            this.monthView.setClickable(true);
            this.monthView.setOnDayClickListener(onDayClickListener);
        }
    }

}
