package com.melvitec.sdk.repo.search;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;

import io.reactivex.Single;

import java.util.List;

/**
 * Public API for the SDK's search functionality presented with Rx types.
 */
public interface SearchRepositoryRx {

    /**
     * Get the top three feed items (news and special offers) excluding the given one
     *
     * @param id                          only needed to exclude it from the result list
     * @param providerIds                 return feed items that related to these providers only
     * @param regionId                    return feed items that related to this region only
     * @param nationalSalesCompanyId      return feed items that related to this national sales company
     * @return list of the top three feed items (news and special offers) excluding the given one
     * @throws IllegalArgumentException if id or providers list are invalid or nationalSalesCompanyId does not equal null or valid one
     */
    Single<List<FeedItem>> getTop3News(String id, List<String> providerIds, String regionId, String nationalSalesCompanyId);

    /**
     * Get all the search information corresponding to given filter
     *
     * @param searchInfo contains condition that is used to obtain the results
     * @throws IllegalArgumentException if types are empty
     */
    Single<SearchInfoResponse> getSearchInfo(SearchInfoRequest searchInfo);

}
