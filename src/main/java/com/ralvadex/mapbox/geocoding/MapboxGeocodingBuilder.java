/*
 * Builds a MapboxGeocoding for the GeocoderBuilder contract, taking the context and access token
 * up front and optional options later.
 */
package com.ralvadex.mapbox.geocoding;

import android.content.Context;

import com.ralvadex.dm.lib.commons.geocoding.GeocoderBuilder;

public class MapboxGeocodingBuilder implements GeocoderBuilder<MapboxGeocoding, MapboxGeocodingOptions> {

    private Context context;
    private String accessToken;
    private MapboxGeocodingOptions options;

    public MapboxGeocodingBuilder(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    @Override
    public GeocoderBuilder<MapboxGeocoding, MapboxGeocodingOptions> withOptions(MapboxGeocodingOptions options) {
        this.options = options;
        return this;
    }

    @Override
    public MapboxGeocoding build() {
        // Without withOptions, or after withOptions(null), options are made from the constructor's
        // token; a supplied options object's token is used instead and the constructor's token is
        // ignored.
        if (options == null) {
            options = new MapboxGeocodingOptions(accessToken);
        }

        return new MapboxGeocoding(context, options);
    }
}
