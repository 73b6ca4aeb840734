/*
 * Abstracts search for callers: two methods return the plain item lists of the paged search
 * endpoints, and one sends a combined search info query. Callers never pass the national sales
 * company id for the first two; the implementation adds it.
 */
package com.ralvadex.dm.lib.features.search.repository;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.ralvadex.dm.lib.features.search.model.SearchInfoDealers;
import com.ralvadex.dm.lib.features.search.model.SearchInfoEmployees;
import com.ralvadex.dm.lib.features.search.model.SearchInfoNews;
import com.ralvadex.dm.lib.features.search.model.SearchInfoType;

import io.reactivex.Single;

import java.util.List;

public interface SearchRepository {

  Single<List<CommonSearchItem>> search(String[] types, String[] providers, String[] brands, Integer take, Integer skip, String text);

  Single<List<CommonSearchItem>> getSimilar(String id, String[] providers, String text);

  /**
   * Here no id is added: the news, dealers and employees sections, each nullable, carry whatever
   * the caller puts in them.
   */
  Single<SearchInfoResponse> getSearchInfo(SearchInfoType[] types,
                                           String text,
                                           GeoLocation location,
                                           int take,
                                           SearchInfoNews news,
                                           SearchInfoDealers dealers,
                                           SearchInfoEmployees employees);
}
