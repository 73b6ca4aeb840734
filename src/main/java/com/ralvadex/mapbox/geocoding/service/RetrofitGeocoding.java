/*
 * Declares the Retrofit GET request for the Mapbox geocoding endpoint, returning an RxJava
 * Observable.
 */
package com.ralvadex.mapbox.geocoding.service;

import com.ralvadex.mapbox.geocoding.service.models.GeocodingResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitGeocoding {

    /**
     * Dataset and query fill the path, so a query of 2.350000,48.850000 becomes the name before
     * .json; each types element is sent as its own types parameter and null arguments are left
     * out.
     */
    @GET("/geocoding/v5/{dataset}/{query}.json")
    Observable<GeocodingResponse> geocode(
            @Path("dataset") String datasetId,
            @Path("query") String searchText,
            @Query("access_token") String accessToken,
            @Query("proximity") String proximity,
            @Query("country") String countries,
            @Query("autocomplete") Boolean autocomplete,
            @Query("types") String[] geocodingTypes,
            @Query("bbox") String boundingBox,
            @Query("limit") String limit,
            @Query("language") String language
    );
}
