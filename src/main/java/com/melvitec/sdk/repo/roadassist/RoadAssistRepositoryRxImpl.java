/*
 * Adapts a synchronous RoadAssistRepository to the reactive interface. Each method wraps the
 * blocking call in Single.fromCallable or Completable.fromAction, so nothing runs until
 * subscription, and the call runs again on every subscription. It runs on the subscribing thread
 * unless the caller applies subscribeOn. Any exception thrown, checked or not, is delivered as
 * onError.
 */
package com.melvitec.sdk.repo.roadassist;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class RoadAssistRepositoryRxImpl implements RoadAssistRepositoryRx {
    private final RoadAssistRepository roadAssistRepository;

    public RoadAssistRepositoryRxImpl(RoadAssistRepository roadAssistRepository) {
        this.roadAssistRepository = roadAssistRepository;
    }

    @Override
    public Single<BCallCreateResponse> bCall() {
        // A method reference works here because fromCallable accepts a Callable, which may throw
        // the checked RemotoApiException.
        return Single.fromCallable(roadAssistRepository::bCall);
    }

    @Override
    public Single<List<RoadAssistanceItem>> getAssistance(String nationalSalesCompanyId) {
        // If the repository returns a null list, the Single fails with NullPointerException,
        // because RxJava 2 does not allow null values.
        return Single.fromCallable(() -> roadAssistRepository.getAssistance(nationalSalesCompanyId));
    }

    @Override
    public Single<List<RoadAssistanceItem>> getDealerAssistance(String dealerId) {
        return Single.fromCallable(() -> roadAssistRepository.getDealerAssistance(dealerId));
    }

    @Override
    public Completable sendRequest(String locationId) {
        // Action may throw Exception, so the checked RemotoApiException from sendRequest reaches
        // subscribers as an error without being wrapped here.
        return Completable.fromAction(() -> roadAssistRepository.sendRequest(locationId));
    }
}
