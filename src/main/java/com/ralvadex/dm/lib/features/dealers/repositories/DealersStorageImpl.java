/*
 * Keeps the current dealers filter in memory as an observable value backed by LocalInfoStorage.
 * The constructor loads the persisted filter, and writes update both places. clear resets memory
 * to a fresh filter and removes the persisted one.
 */
package com.ralvadex.dm.lib.features.dealers.repositories;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class DealersStorageImpl implements DealersStorage {

    private ReadWriteValue<DealersFilter> dealersFilter = new ReadWriteValue<>(new DealersFilter());
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public DealersStorageImpl(LocalInfoStorage localInfoStorage) {
        this.localInfoStorage = localInfoStorage;
        DealersFilter filter = localInfoStorage.getDealersFilter();
        // With nothing persisted, the holder keeps its default fresh DealersFilter, so the first
        // value is not null.
        if (filter != null) {
            this.dealersFilter.setValue(filter);
        }
    }

    @Override
    public Observable<DealersFilter> getDealersFilter() {
        return dealersFilter;
    }

    @Override
    public Completable setDealersFilter(DealersFilter filter) {
        // Nothing is saved until the Completable is subscribed; the filter is persisted first and
        // only then published to observers.
        return Completable.fromAction(() -> {
            localInfoStorage.setDealersFilter(filter);
            dealersFilter.setValue(filter);
        });
    }

    @Override
    public void clear() {
        dealersFilter.setValue(new DealersFilter());
        localInfoStorage.setDealersFilter(null);
    }
}
