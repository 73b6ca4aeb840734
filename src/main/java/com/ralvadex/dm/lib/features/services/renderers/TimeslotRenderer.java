/*
 * Shows a regular timeslot cell whose width depends on the slot's show type and on the device's
 * 12- or 24-hour clock setting. Binding sets that width, the formatted begin–end label and an
 * enabled state taken from availability. A click on the whole row hands the bound item itself to
 * the consumer given at construction.
 */
package com.ralvadex.dm.lib.features.services.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.services.model.LocalTimeslot;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;

public class TimeslotRenderer extends ViewRenderer<LocalTimeslot, TimeslotRenderer.TimeslotViewHolder> {

    private final Consumer<LocalTimeslot> onTimeslotSelected;
    private ValuesFormatter formatter;

    public TimeslotRenderer(Context context, ValuesFormatter formatter, Consumer<LocalTimeslot> onTimeslotSelected) {
        super(LocalTimeslot.class, context);
        this.formatter = formatter;
        this.onTimeslotSelected = onTimeslotSelected;
    }

    /**
     * Converts a dp width from TimeslotMaxWidths to pixels. DATE_START gets SMALL, and INTERVAL
     * gets MEDIUM in 24-hour format or LARGE in 12-hour format.
     */
    private static int getTimeslotMaxWidth(Context context, TimeSlotsShowType showType) {
        int maxWidth = 0;
        // Any other show type, SINGLE_DAY among them, matches no case and returns 0.
        switch (showType) {
            case DATE_START:
                maxWidth = Utils.convertDipToPx(context, SelectTimeslotBaseViewModel.TimeslotMaxWidths.SMALL.maxWidth);
                break;
            case INTERVAL:
                if (DateFormatUtils.is24HourFormat()) {
                    maxWidth = Utils.convertDipToPx(context, SelectTimeslotBaseViewModel.TimeslotMaxWidths.MEDIUM.maxWidth);
                } else {
                    maxWidth = Utils.convertDipToPx(context, SelectTimeslotBaseViewModel.TimeslotMaxWidths.LARGE.maxWidth);
                }
                break;
        }
        return maxWidth;
    }

    @Override
    public void onBindView(LocalTimeslot item, TimeslotViewHolder holder) {
        // The width is set on every bind because a recycled holder may have shown a slot of a
        // different show type before.
        holder.textView.setWidth(getTimeslotMaxWidth(getContext(), item.getShowType()));
        holder.textView.setText(formatter.formatTimeslots(item.getBegin(), item.getEnd(), item.getShowType()));
        // Both the text and the row follow availability; a disabled row does not deliver clicks to
        // the listener set below.
        holder.textView.setEnabled(item.isAvailable());
        holder.itemView.setEnabled(item.isAvailable());

        holder.itemView.setOnClickListener(v -> {
            onTimeslotSelected.accept(item);
        });
    }

    @Override
    public TimeslotViewHolder createViewHolder(ViewGroup parent) {
        return new TimeslotViewHolder(parent);
    }

    public static class TimeslotViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public TimeslotViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeslot, parent, false));
            textView = itemView.findViewById(R.id.text);
        }
    }
}
