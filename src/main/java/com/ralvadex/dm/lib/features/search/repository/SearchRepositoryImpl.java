/*
 * Implements the search repository over the Retrofit SearchApi. It adds the national sales company
 * id from NscIdProvider to the list searches, moves each network call onto the io scheduler and
 * unwraps paged lists to their results. Search info requests are assembled from the separate
 * arguments and returned as the raw response.
 */
package com.ralvadex.dm.lib.features.search.repository;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.ralvadex.dm.lib.commons.model.DmList;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.search.api.SearchApi;
import com.ralvadex.dm.lib.features.search.model.SearchInfoDealers;
import com.ralvadex.dm.lib.features.search.model.SearchInfoEmployees;
import com.ralvadex.dm.lib.features.search.model.SearchInfoNews;
import com.ralvadex.dm.lib.features.search.model.SearchInfoRequest;
import com.ralvadex.dm.lib.features.search.model.SearchInfoType;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchRepositoryImpl implements SearchRepository {

  private final SearchApi searchApi;
  private final NscIdProvider nscIdProvider;

  @Inject
  public SearchRepositoryImpl(SearchApi searchApi, NscIdProvider nscIdProvider) {
    this.searchApi = searchApi;
    this.nscIdProvider = nscIdProvider;
  }

  @Override
  public Single<List<CommonSearchItem>> search(String[] types, String[] providers, String[] brands,
                                               Integer take,
                                               Integer skip, String text) {
    // The national sales company id is read when this method is called, not on subscription, so a
    // Single built earlier keeps the old id. subscribeOn runs the request and the following map on
    // an io thread; the caller picks where results are observed.
    return searchApi
        .search(nscIdProvider.getNationalSalesCompanyId(), types, providers, brands, take, skip, text)
        .subscribeOn(Schedulers.io())
        .map(DmList::getResult);
  }

  @Override
  public Single<List<CommonSearchItem>> getSimilar(String id, String[] providers, String text) {
    return searchApi.newsSimilar(id, nscIdProvider.getNationalSalesCompanyId(), providers, text)
        .subscribeOn(Schedulers.io())
        .map(DmList::getResult);
  }

  @Override
  public Single<SearchInfoResponse> getSearchInfo(SearchInfoType[] types, String text,
                                                  GeoLocation location,
                                                  int take, SearchInfoNews news,
                                                  SearchInfoDealers dealers,
                                                  SearchInfoEmployees employees) {
    // No id is added here; unset arguments stay null in the request, and take is sent as given.
    SearchInfoRequest request = new SearchInfoRequest();
    request.setTypes(types);
    request.setText(text);
    request.setLocation(location);
    request.setTake(take);
    request.setNews(news);
    request.setDealers(dealers);
    request.setEmployees(employees);
    return searchApi
        .searchInfo(request)
        .subscribeOn(Schedulers.io());
  }
}
