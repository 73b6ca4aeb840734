/*
 * Builder contract: set options of type Q, then build a GeocodingApi implementation T.
 */
package com.ralvadex.dm.lib.commons.geocoding;

public interface GeocoderBuilder<T extends GeocodingApi, Q> {
    GeocoderBuilder<T,Q> withOptions(Q options);

    T build();
}
