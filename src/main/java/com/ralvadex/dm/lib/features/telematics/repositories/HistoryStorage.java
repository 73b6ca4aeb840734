/*
 * Storage HistoryInteractor reads the history filter from in its constructor and writes it to in
 * filterApply.
 */
package com.ralvadex.dm.lib.features.telematics.repositories;

import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;

public interface HistoryStorage {

    HistoryFilter getHistoryFilter();

    void saveHistoryFilter(HistoryFilter historyFilter);
}
