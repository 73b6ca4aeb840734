/*
 * Implements HistoryStorage by forwarding both reads and writes of the history filter to
 * LocalInfoStorage. It keeps no state of its own.
 */
package com.ralvadex.dm.lib.features.telematics.repositories;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;

import javax.inject.Inject;

public class HistoryStorageImpl implements HistoryStorage {

    private final LocalInfoStorage localInfoStorage;

    @Inject
    public HistoryStorageImpl(LocalInfoStorage localInfoStorage) {
        this.localInfoStorage = localInfoStorage;
    }

    @Override
    public HistoryFilter getHistoryFilter() {
        return localInfoStorage.getHistoryFilter();
    }

    @Override
    public void saveHistoryFilter(HistoryFilter historyFilter) {
        localInfoStorage.setHistoryFilter(historyFilter);
    }
}
