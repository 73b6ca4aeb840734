/*
 * Renders a timeline row that shows a single date. createViewHolder inflates the row layout and
 * wraps it in a BeginningOfTimeViewHolder, and onBindView then writes the item's formatted date
 * into that holder's text view.
 */
package com.ralvadex.dm.lib.features.telematics.ui.BeginningOfTime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.telematics.models.BeginningOfTimeViewData;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;

import org.threeten.bp.LocalDate;

public class BeginningOfTimeViewRenderer extends HistoryItemViewRenderer<BeginningOfTimeViewData, BeginningOfTimeViewHolder> {

    public BeginningOfTimeViewRenderer(Context context) {
        super(BeginningOfTimeViewData.class, context);
    }

    @Override
    public void onBindView(BeginningOfTimeViewData model, BeginningOfTimeViewHolder view) {
        // Only the calendar date of the timestamp is shown, because toLocalDate drops the time of
        // day before formatting.
        view.beginningOfTime.setText(getTime(model.getItem().getTimestamp().toLocalDate()));
    }

    private String getTime(LocalDate date) {
        return DateFormatUtils.getDate(date);
    }

    @Override
    public BeginningOfTimeViewHolder createViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout get its params.
        final View view = inflater.inflate(R.layout.layout_timeline_beginning_of_time, parent, false);
        return new BeginningOfTimeViewHolder(view);
    }
}
