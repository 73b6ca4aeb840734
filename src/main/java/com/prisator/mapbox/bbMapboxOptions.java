/*
 * Packs a MapboxMapOptions and an access token into an Android Bundle; the token stays null unless
 * setAccessToken is called first.
 */
package com.prisator.mapbox;

import android.os.Bundle;

import com.mapbox.mapboxsdk.maps.MapboxMapOptions;

public class bbMapboxOptions {
    private MapboxMapOptions mapOptions;
    private String accessToken;

    public bbMapboxOptions(MapboxMapOptions options) {
        mapOptions = options;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Bundle toBundle() {
        Bundle options = new Bundle();
        // Code that reads the Bundle must use these same keys, "MapOptions" and "AccessToken".
        options.putParcelable("MapOptions", mapOptions);
        options.putString("AccessToken", accessToken);
        return options;
    }

}
