/*
 * Holds the parameters of a Mapbox geocoding request and sends reverse lookups through the
 * RetrofitGeocoding service. The nested Builder collects the dataset, access token, proximity,
 * result types and language, then build() passes them to the package-private constructor, which
 * also obtains the service from ServiceGeocoding using the context. reverseGeocoding formats a
 * coordinate into the query path and fills in the stored values, leaving country, autocomplete,
 * bbox and limit null so Retrofit omits them.
 */
package com.ralvadex.mapbox.geocoding;

import android.content.Context;

import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.mapbox.geocoding.service.RetrofitGeocoding;
import com.ralvadex.mapbox.geocoding.service.models.GeocodingResponse;

import io.reactivex.Observable;

import java.util.Locale;

public class MapboxGeocodingClient {

    private RetrofitGeocoding retrofitGeocoding;

    private String geocodingDataset;
    private String accessToken;
    private String proximity;
    private String[] geocodingType;
    private String language;

    MapboxGeocodingClient(Context context, String geocodingDataset, String accessToken,
                          String proximity, String[] geocodingType, String language) {
        this.geocodingDataset = geocodingDataset;
        this.accessToken = accessToken;
        this.proximity = proximity;
        this.geocodingType = geocodingType;
        this.language = language;
        this.retrofitGeocoding = ServiceGeocoding.getService(context);
    }

    Observable<GeocodingResponse> reverseGeocoding(LatLng latLng) {
        // Longitude comes before latitude, and Locale.US keeps a dot as decimal separator whatever
        // the device locale; %f gives six decimals, so longitude 2.35 and latitude 48.85 become
        // 2.350000,48.850000.
        String query = String.format(Locale.US, "%f,%f", latLng.longitude, latLng.latitude);

        return retrofitGeocoding.geocode(geocodingDataset, query, accessToken, proximity,
                null, null, geocodingType, null, null, language);
    }

    public static class Builder {

        private Context context;
        private String accessToken;

        private String geocodingDataset;
        private String proximity = null;
        private String[] geocodingType = null;
        private String language;

        public Builder(Context context) {
            this.context = context;
            // The dataset is the only field given a default; accessToken and language stay null
            // unless set.
            this.geocodingDataset = "mapbox.places";
        }

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setDataset(String geocodingDataset) {
            this.geocodingDataset = geocodingDataset;
            return this;
        }

        /**
         * Same longitude-first, Locale.US six-decimal format as the reverse query.
         */
        public Builder setProximity(double longitude, double latitude) {
            this.proximity = String.format(Locale.US, "%f,%f", longitude, latitude);
            return this;
        }

        public Builder geocodingTypes(String... geocodingType) {
            this.geocodingType = geocodingType;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public MapboxGeocodingClient build() {
            return new MapboxGeocodingClient(context, geocodingDataset, accessToken,
                    proximity, geocodingType, language);
        }
    }

}
