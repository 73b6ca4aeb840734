/*
 * Creates a MapboxFragment from a bbMapboxOptions and puts the constructor's access token on the
 * options at every build. If withOptions was never called, build creates a default from an empty
 * MapboxMapOptions and keeps it for later builds.
 */
package com.prisator.mapbox;

import com.ralvadex.dm.lib.commons.map.MapViewBuilder;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;

public class MapboxViewBuilder implements MapViewBuilder<MapboxFragment, bbMapboxOptions> {

    private bbMapboxOptions options;
    private String accessToken;

    public MapboxViewBuilder(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public MapViewBuilder<MapboxFragment, bbMapboxOptions> withOptions(bbMapboxOptions options) {
        this.options = options;
        return this;
    }

    @Override
    public MapboxFragment build() {
        if (options == null) {
            options = new bbMapboxOptions(new MapboxMapOptions());
        }
        // This writes into the very object given to withOptions.
        options.setAccessToken(accessToken);

        return MapboxFragment.newInstance(options);
    }

}
