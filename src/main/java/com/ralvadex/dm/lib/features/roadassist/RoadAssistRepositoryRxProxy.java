/*
 * Decorator over another RoadAssistRepositoryRx that forwards each call with its argument
 * unchanged and adds subscribeOn with the given scheduler. The wrapped repository's work therefore
 * starts on that scheduler whenever a subscriber subscribes. The values and errors of the returned
 * Single or Completable pass through from the delegate as they are.
 */
package com.ralvadex.dm.lib.features.roadassist;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class RoadAssistRepositoryRxProxy implements RoadAssistRepositoryRx {

    private final RoadAssistRepositoryRx repository;
    /**
     * subscribeOn only takes effect at subscription, so calling these methods merely builds the
     * chain and does no work on the scheduler yet.
     */
    private final Scheduler scheduler;

    public RoadAssistRepositoryRxProxy(RoadAssistRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override public Single<BCallCreateResponse> bCall() {
        return repository.bCall().subscribeOn(scheduler);
    }

    @Override public Single<List<RoadAssistanceItem>> getAssistance(String vin) {
        return repository.getAssistance(vin).subscribeOn(scheduler);
    }

    @Override public Completable sendRequest(String s) {
        return repository.sendRequest(s).subscribeOn(scheduler);
    }

    @Override public Single<List<RoadAssistanceItem>> getDealerAssistance(String dealerCode) {
        return repository.getDealerAssistance(dealerCode).subscribeOn(scheduler);
    }
}
