/*
 * Binds a history event item into an EventViewHolder. A tap on the row passes the model to an
 * optional listener, and the checked flag marks the row activated and shows a pin. The event's
 * action type supplies the title and icon, and its timestamp supplies the time text.
 */
package com.ralvadex.dm.lib.features.telematics.ui.event;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.HistoryItemEvent;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.ui.EventRes;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;

import org.threeten.bp.LocalDateTime;

public class HistoryItemEventViewRenderer extends HistoryItemViewRenderer<HistoryItemEventViewData, EventViewHolder> {

    private final Consumer<HistoryItemEventViewData> onClickListener;

    public HistoryItemEventViewRenderer(Context context, Consumer<HistoryItemEventViewData> onClickListener) {
        super(HistoryItemEventViewData.class, context);
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindView(HistoryItemEventViewData model, EventViewHolder viewHolder) {
        // The listener may be null, in which case taps are ignored. It is set again on each bind
        // because holders are reused.
        viewHolder.content.setOnClickListener(v -> {if (onClickListener != null) onClickListener.accept(model);});

        HistoryItemEvent event = model.getHistoryItemEvent();

        viewHolder.content.setActivated(model.isChecked());
        viewHolder.pin.setVisibility(model.isChecked() ? View.VISIBLE : View.GONE);

        viewHolder.commandType.setText(EventRes.getTitle(getContext(), event.getActionType()));
        // The timestamp is converted to a LocalDateTime and then formatted by HistoryUtils.
        viewHolder.time.setText(getTime(event.getTimestamp().toLocalDateTime()));
        viewHolder.actionImage.setImageResource(EventRes.getIcon(event.getActionType()));
    }

    private String getTime(LocalDateTime dateTime) {
        return HistoryUtils.getTime(dateTime);
    }

    @Override
    public EventViewHolder createViewHolder(ViewGroup parent) {
        return new EventViewHolder(parent);
    }
}
