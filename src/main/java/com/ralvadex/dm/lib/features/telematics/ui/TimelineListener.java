/*
 * Callbacks for a timeline card: opening the item, changing its category, sharing it or deleting
 * it.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import com.melvitec.sdk.model.HistoryItem;

public interface TimelineListener extends BaseListListener {
    void onEventItemClicked(HistoryItem item);

    void onChangeCategoryClicked(HistoryItem item);

    void onShareClicked(HistoryItem item);

    void onDeleteClicked(HistoryItem item);
}
