/*
 * Shows one full-day timeslot as a RecyclerView row with a time label and a choose button. Binding
 * writes the item's begin and end as SINGLE_DAY text. A click on the button hands a LocalTimeslot
 * built from the same begin, end and show type to the consumer given at construction.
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
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.services.model.FulldayTimeslot;
import com.ralvadex.dm.lib.features.services.model.LocalTimeslot;

public class FulldayTimeslotRenderer extends ViewRenderer<FulldayTimeslot, FulldayTimeslotRenderer.FulldayTimeslotViewHolder> {

    /**
     * Called once per button click; it receives a new LocalTimeslot, not the bound
     * FulldayTimeslot.
     */
    private final Consumer<LocalTimeslot> onTimeslotSelected;
    private ValuesFormatter formatter;

    public FulldayTimeslotRenderer(Context context, ValuesFormatter formatter, Consumer<LocalTimeslot> onTimeslotSelected) {
        super(FulldayTimeslot.class, context);
        this.formatter = formatter;
        this.onTimeslotSelected = onTimeslotSelected;
    }

    @Override
    public void onBindView(FulldayTimeslot item, FulldayTimeslotViewHolder holder) {
        holder.timeView.setText(formatter.formatTimeslots(item.getBegin(), item.getEnd(), TimeSlotsShowType.SINGLE_DAY));
        // The listener is set again on every bind, so a recycled holder never keeps the click
        // target of the item it showed before.
        holder.chooseButtonView.setOnClickListener(v -> {
            // SINGLE_DAY is used here too, so the selected slot carries the same show type as the
            // label formatted above.
            onTimeslotSelected.accept(new LocalTimeslot(item.getBegin(), item.getEnd(), TimeSlotsShowType.SINGLE_DAY));
        });
    }

    @Override
    public FulldayTimeslotViewHolder createViewHolder(ViewGroup parent) {
        return new FulldayTimeslotViewHolder(parent);
    }

    public static class FulldayTimeslotViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView chooseButtonView;

        public FulldayTimeslotViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // still passed so the layout params from the XML take effect.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeslot_fullday, parent, false));
            timeView = itemView.findViewById(R.id.txt_time);
            chooseButtonView = itemView.findViewById(R.id.btn_choose_date);
        }
    }
}
