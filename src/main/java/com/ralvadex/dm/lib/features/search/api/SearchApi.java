/*
 * Declares the Retrofit endpoints for search. Two GET calls return paged lists of common search
 * items, and a POST sends a search info request body and gets back grouped results.
 */
package com.ralvadex.dm.lib.features.search.api;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.ralvadex.dm.lib.commons.model.DmList;
import com.ralvadex.dm.lib.features.search.model.SearchInfoRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchApi {

  /**
   * Each array parameter becomes one repeated query parameter per element. Retrofit drops null
   * query values, so a take or skip left null is not sent.
   */
  @GET("searchresults")
  Single<DmList<CommonSearchItem>> search(
      @Query("nationalSalesCompanyId") String nationalSalesCompanyId,
      @Query("types") String[] types,
      @Query("providers") String[] providers,
      @Query("brands") String[] brands,
      @Query("take") Integer take,
      @Query("skip") Integer skip,
      @Query("text") String text
  );

  @GET("searchresults/{id}/similars")
  Single<DmList<CommonSearchItem>> newsSimilar(
      @Path("id") String id,
      @Query("nationalSalesCompanyId") String nationalSalesCompanyId,
      @Query("providers") String[] providers,
      @Query("text") String text
  );

  @POST("searchinfo")
  Single<SearchInfoResponse> searchInfo(
      @Body SearchInfoRequest request
  );

}
