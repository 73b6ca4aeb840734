/*
 * Turns a coordinate into a readable place name via a MapboxGeocodingClient, which the constructor
 * builds once from the options' access token, limited to place, locality and address results in
 * the device's default language.
 */
package com.ralvadex.mapbox.geocoding;

import android.content.Context;

import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.mapbox.geocoding.service.models.CarmenFeature;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class MapboxGeocoding implements GeocodingApi {

    private MapboxGeocodingOptions options;
    private MapboxGeocodingClient client;

    MapboxGeocoding(Context context, MapboxGeocodingOptions options) {
        this.options = options;
        this.client = new MapboxGeocodingClient
                .Builder(context)
                .accessToken(options.getAccessToken())
                .geocodingTypes("place", "locality", "address")
                .setLanguage(Locale.getDefault().getLanguage()).build();
    }

    @Override
    public Single<String> address(LatLng latLng) {

        // Runs on the io scheduler; singleOrError fails unless exactly one response arrives, and
        // an empty feature list gives the text Unknown rather than an error.
        return client.reverseGeocoding(latLng)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .flatMap(response -> {
                    List<CarmenFeature> features = response.getFeatures();

                    if (features.size() > 0) {
                        // Only the first feature's name is used; any others are dropped.
                        return Single.just(features.get(0).getPlaceName());
                    }

                    return Single.just("Unknown");
                });
    }
}
