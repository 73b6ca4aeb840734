/*
 * Declares the reactive form of the dealer repository: each DealersRepository operation appears
 * with the same parameters, returning a Single of the same result type, or a Completable for the
 * two operations that return nothing. No checked exceptions are declared, because failures travel
 * as Rx error signals instead.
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

public interface DealersRepositoryRx {

    Single<List<DealerService>> getDealerServices(String nationalSalesCompanyId);

    Single<DealerSearchResponse> searchDealers(DealerSearchInfo searchInfo);

    Single<DealerFull> getDealer(String dealerId, DealerFields... customFields);

    Single<List<SpecialDealFeedItem>> getDealerSpecialOffers(String dealerId, Boolean specialOfferMode);

    Single<List<DepartmentFull>> getDealerDepartments(String dealerId);

    Single<List<Department>> getDealerDepartmentsForCall(String dealerId);

    Single<String> createCallRequest(CallCreateRequest callCreateRequest);

    /**
     * Completable because the blocking counterpart returns void; deleteFavorite follows the same
     * shape.
     */
    Completable makeFavorite(String id);

    Completable deleteFavorite(String id);
}
