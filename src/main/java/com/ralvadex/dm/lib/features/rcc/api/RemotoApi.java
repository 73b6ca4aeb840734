/*
 * Declares Retrofit GET requests for a telematics device resource, addressed by device number in
 * the path.
 */
package com.ralvadex.dm.lib.features.rcc.api;

import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;

import io.reactivex.Observable;

import org.threeten.bp.ZonedDateTime;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RemotoApi {


    /**
     * Plain request with no query parameters.
     */
    @GET("telematics/devices/{device-number}")
    Observable<DeviceInformation> deviceInformation(
            @Path("device-number") String deviceNumber);


    /**
     * Same path with optional filters; Retrofit leaves out any query parameter whose argument is
     * null.
     */
    @GET("telematics/devices/{device-number}")
    Observable<DeviceInformation> deviceInformation(
            @Path("device-number") String deviceNumber,
            @Query("select") String select,
            @Query("feedTill") String till,
            @Query("feedTake") Integer pick,
            @Query("statisticsFrom") ZonedDateTime from);

}
