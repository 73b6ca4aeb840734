/*
 * Wraps a blocking SearchRepository in RxJava Singles, passing each call through unchanged.
 */
package com.melvitec.sdk.repo.search;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;

import io.reactivex.Single;

import java.util.List;

public class SearchRepositoryRxImpl implements SearchRepositoryRx {

    private SearchRepository repository;

    public SearchRepositoryRxImpl(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<FeedItem>> getTop3News(String id, List<String> providerIds,
                                              String regionId, String nationalSalesCompanyId) {
        // fromCallable defers the blocking call until subscription and runs it on the subscribing
        // thread unless a scheduler is applied; validation and API exceptions reach subscribers as
        // onError, not the caller.
        return Single.fromCallable(() -> repository.getTop3News(id, providerIds, regionId, nationalSalesCompanyId));
    }

    @Override
    public Single<SearchInfoResponse> getSearchInfo(SearchInfoRequest searchInfo) {
        return Single.fromCallable(() -> repository.getSearchInfo(searchInfo));
    }
}
