// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk;

import android.content.Context;

/** Holds the access token the app starts the SDK with. */
public final class Mapbox {
    private static Mapbox instance;
    private final String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null || accessToken != null && !accessToken.equals(instance.accessToken)) {
            instance = new Mapbox(accessToken);
        }
        return instance;
    }
}
