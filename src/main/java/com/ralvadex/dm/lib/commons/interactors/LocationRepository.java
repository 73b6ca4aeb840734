/*
 * Contract for device location as RxJava streams: live updates, updates that first request
 * location permissions, the last known fix, and whether a location provider is enabled.
 */
package com.ralvadex.dm.lib.commons.interactors;

import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface LocationRepository {
    Observable<GenericLocation> getUpdates();
    Observable<GenericLocation> getUpdatesWithPermissionsRequest(RxPermissions rxPermissions);
    Single<GenericLocation> getUpdatesWithPermissions(RxPermissions rxPermissions);
    Observable<GenericLocation> getLasKnownLocation();
    Single<Boolean> isLocationEnabled();
}
