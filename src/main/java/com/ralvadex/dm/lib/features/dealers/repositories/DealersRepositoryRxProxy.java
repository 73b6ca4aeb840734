/*
 * Wraps another DealersRepositoryRx so that every call is subscribed on one injected Scheduler.
 * Each of the nine methods passes its arguments unchanged to the wrapped repository and appends
 * subscribeOn. Callers get the same Single or Completable, but subscription, and with it the start
 * of the wrapped work, happens on that scheduler. Nothing is cached or transformed, and no
 * observeOn is applied, so results are delivered on whatever thread the wrapped source emits on.
 */
package com.ralvadex.dm.lib.features.dealers.repositories;

import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.Department;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class DealersRepositoryRxProxy implements DealersRepositoryRx {

    private final DealersRepositoryRx repository;
    /**
     * Applied through subscribeOn to every returned stream; only the subscription is moved, so a
     * source that switches threads itself still does so.
     */
    private final Scheduler scheduler;

    public DealersRepositoryRxProxy(DealersRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<List<DealerService>> getDealerServices(String nsc_id) {
        return repository.getDealerServices(nsc_id).subscribeOn(scheduler);
    }

    @Override
    public Single<DealerSearchResponse> searchDealers(DealerSearchInfo request) {
        return repository.searchDealers(request).subscribeOn(scheduler);
    }

    @Override
    public Single<DealerFull> getDealer(String id, DealerFields... fields) {
        // The varargs fields array is handed on as is, so the wrapped repository sees exactly the
        // fields the caller requested.
        return repository.getDealer(id, fields).subscribeOn(scheduler);
    }

    @Override
    public Single<List<SpecialDealFeedItem>> getDealerSpecialOffers(String id, Boolean is_active) {
        return repository.getDealerSpecialOffers(id, is_active).subscribeOn(scheduler);
    }

    @Override
    public Single<List<DepartmentFull>> getDealerDepartments(String id) {
        return repository.getDealerDepartments(id).subscribeOn(scheduler);
    }

    @Override
    public Single<List<Department>> getDealerDepartmentsForCall(String id) {
        return repository.getDealerDepartmentsForCall(id).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createCallRequest(CallCreateRequest request) {
        return repository.createCallRequest(request).subscribeOn(scheduler);
    }

    @Override
    public Completable makeFavorite(String dealerId) {
        return repository.makeFavorite(dealerId).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteFavorite(String dealerId) {
        return repository.deleteFavorite(dealerId).subscribeOn(scheduler);
    }

}
