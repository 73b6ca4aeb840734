package com.ralvadex.dm.lib.features.telematics.ui.event;

import com.melvitec.sdk.model.HistoryItemEvent;

/**
 * One event row of a history card; checked while the event is shown on the map.
 */
public class HistoryItemEventViewData {

    private final HistoryItemEvent historyItemEvent;
    private boolean checked;

    public HistoryItemEventViewData(HistoryItemEvent historyItemEvent) {
        this.historyItemEvent = historyItemEvent;
    }

    public HistoryItemEvent getHistoryItemEvent() {
        return historyItemEvent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
