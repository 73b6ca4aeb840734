/*
 * Contract for keeping the dealers filter: an observable current value, a deferred write, and an
 * immediate reset.
 */
package com.ralvadex.dm.lib.features.dealers.repositories;

import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface DealersStorage {

    Observable<DealersFilter> getDealersFilter();

    Completable setDealersFilter(DealersFilter filter);

    void clear();

}
