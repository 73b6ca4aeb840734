package com.ralvadex.mapbox.geocoding;

import android.content.Context;

import com.ralvadex.mapbox.geocoding.service.RetrofitGeocoding;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client of Mapbox's geocoding REST API, shared by the whole process.
 */
public class ServiceGeocoding {

    /**
     * Host of the geocoding API; read when the client is first built, so a test can point it
     * elsewhere before that.
     */
    public static String baseUrl = "https://api.mapbox.com/";

    private static RetrofitGeocoding service;

    public static synchronized RetrofitGeocoding getService(Context context) {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitGeocoding.class);
        }
        return service;
    }
}
