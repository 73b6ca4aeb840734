/*
 * Carries the Mapbox access token, set once in the constructor, that MapboxGeocoding reads when it
 * builds its client.
 */
package com.ralvadex.mapbox.geocoding;

import android.os.Bundle;

public class MapboxGeocodingOptions {

    private String accessToken;

    public MapboxGeocodingOptions(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Bundle toBundle() {
        Bundle options = new Bundle();
        return options;
    }
}
