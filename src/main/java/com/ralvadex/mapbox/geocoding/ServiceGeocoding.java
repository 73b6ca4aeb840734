/*
 * Lazily builds the Retrofit proxy for RetrofitGeocoding, with Gson conversion and RxJava2 call
 * adapters, and caches it in a static field for later calls. The base URL is read from the raw app
 * config resource on the first call only. Later calls ignore the Context they are given.
 */
package com.ralvadex.mapbox.geocoding;

import android.content.Context;

import com.google.gson.JsonParser;
import com.ralvadex.dm.lib.R;
import com.ralvadex.mapbox.geocoding.service.RetrofitGeocoding;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client of Mapbox's geocoding REST API, shared by the whole process.
 */
public class ServiceGeocoding {

    /**
     * Built on the first getService call and never cleared, so a later change to the config has no
     * effect.
     */
    private static RetrofitGeocoding service;

    /**
     * synchronized so that two concurrent first calls cannot each build and assign a client.
     */
    public static synchronized RetrofitGeocoding getService(Context context) {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitGeocoding.class);
        }
        return service;
    }

    /**
     * Host of the geocoding API: "geocodingUrl" of the build settings in res/raw/appconfig.json.
     */
    private static String baseUrl(Context context) {
        // try-with-resources closes the reader, and with it the raw resource stream, on both
        // return and exception.
        try (Reader config = new InputStreamReader(context.getResources().openRawResource(R.raw.appconfig))) {
            return JsonParser.parseReader(config).getAsJsonObject().getAsJsonObject("app")
                    .getAsJsonObject("buildSettings").get("geocodingUrl").getAsString();
        } catch (IOException e) {
            // An I/O failure while reading the config is rethrown unchecked, so getService
            // declares no checked exception.
            throw new IllegalStateException(e);
        }
    }
}
