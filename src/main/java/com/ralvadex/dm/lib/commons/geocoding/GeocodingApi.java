/*
 * Reverse geocoding: turns a LatLng into an address string, delivered asynchronously as a Single.
 */
package com.ralvadex.dm.lib.commons.geocoding;

import com.ralvadex.dm.lib.commons.model.LatLng;

import io.reactivex.Single;

public interface GeocodingApi {

    Single<String> address(LatLng latLng);
}
