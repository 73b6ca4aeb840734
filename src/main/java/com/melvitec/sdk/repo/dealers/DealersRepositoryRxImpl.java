/*
 * Adapts a blocking DealersRepository to DealersRepositoryRx by wrapping each call in
 * Single.fromCallable or Completable.fromAction. Nothing runs when a method is called; the
 * blocking call happens on each subscription, on the subscribing thread unless a scheduler is
 * applied, and any exception it throws, checked or not, reaches the subscriber as an error.
 */
package com.melvitec.sdk.repo.dealers;

import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.Department;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class DealersRepositoryRxImpl implements DealersRepositoryRx {

    private final DealersRepository repo;

    public DealersRepositoryRxImpl(DealersRepository repo) {
        this.repo = repo;
    }

    @Override
    public Single<List<DealerService>> getDealerServices(String nationalSalesCompanyId) {
        return Single.fromCallable(() -> repo.getDealerServices(nationalSalesCompanyId));
    }

    @Override
    public Single<DealerSearchResponse> searchDealers(DealerSearchInfo searchInfo) {
        return Single.fromCallable(() -> repo.searchDealers(searchInfo));
    }

    @Override
    public Single<DealerFull> getDealer(String dealerId, DealerFields... customFields) {
        // The customFields array is captured, not copied, so changes made to it before
        // subscription are seen by the call.
        return Single.fromCallable(() -> repo.getDealer(dealerId, customFields));
    }

    @Override
    public Single<List<SpecialDealFeedItem>> getDealerSpecialOffers(String dealerId, Boolean specialOfferMode) {
        return Single.fromCallable(() -> repo.getDealerSpecialOffers(dealerId, specialOfferMode));
    }

    @Override
    public Single<List<DepartmentFull>> getDealerDepartments(String dealerId) {
        return Single.fromCallable(() -> repo.getDealerDepartments(dealerId));
    }

    @Override
    public Single<List<Department>> getDealerDepartmentsForCall(String dealerId) {
        return Single.fromCallable(() -> repo.getDealerDepartmentsForCall(dealerId));
    }

    @Override
    public Single<String> createCallRequest(CallCreateRequest callCreateRequest) {
        // Each subscription sends its own request, so subscribing twice to the same Single creates
        // two call requests.
        return Single.fromCallable(() -> repo.createCallRequest(callCreateRequest));
    }

    @Override
    public Completable makeFavorite(String id) {
        // Completes once the blocking call returns without throwing; a NotFoundException or any
        // other failure becomes onError.
        return Completable.fromAction(() -> repo.makeFavorite(id));
    }

    @Override
    public Completable deleteFavorite(String id) {
        return Completable.fromAction(() -> repo.deleteFavorite(id));
    }
}
