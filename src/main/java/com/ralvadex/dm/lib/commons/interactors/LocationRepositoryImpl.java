/*
 * Supplies device location as RxJava streams from a ReactiveLocationProvider built on the
 * application context, turning each Android Location into a GenericLocation through a LatLng.
 * getUpdates merges live fixes, the last known fix and a location-off signal, so callers see
 * GenericLocation.EMPTY when live updates fail or both providers are off. The permission variants
 * request fine and coarse location first and then mark in LocalInfoStorage that the permission may
 * be asked again.
 */
package com.ralvadex.dm.lib.commons.interactors;

import android.content.Context;
import android.location.LocationManager;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.rxlocation.ReactiveLocationProvider;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.google.android.gms.location.LocationRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

public class LocationRepositoryImpl implements LocationRepository {
    private ReactiveLocationProvider locationProvider;
    private final LocalInfoStorage localInfoStorage;
    private Context context;

    @Inject
    public LocationRepositoryImpl(@ApplicationContext Context context,
                                  LocalInfoStorage localInfoStorage) {
        locationProvider = new ReactiveLocationProvider(context);
        this.context = context;
        this.localInfoStorage = localInfoStorage;
    }

    @Override
    public Observable<GenericLocation> getUpdates() {
        // Asks for at most 5 high-accuracy fixes at 100 ms intervals, so the live branch ends
        // after five locations.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);

        // merge emits from all three sources in arrival order. A live-update error becomes one
        // EMPTY that ends that branch. The enabled check emits EMPTY only when both providers are
        // off or the check fails; otherwise it emits nothing.
        return Observable.merge(locationProvider.getUpdatedLocation(locationRequest)
                        .map(location -> GenericLocation.from(new LatLng(location.getLatitude(),
                                location.getLongitude())))
                        .onErrorReturn(throwable -> GenericLocation.EMPTY),
                getLasKnownLocation(),
                isLocationEnabled()
                        .onErrorReturn(throwable -> false)
                        .filter(enabled -> enabled.equals(false))
                        .flatMapObservable(enabled -> Observable.just(GenericLocation.EMPTY)));
    }

    @Override
    public Observable<GenericLocation> getUpdatesWithPermissionsRequest(RxPermissions rxPermissions) {
        // A denial gives an empty stream that just completes, so the storage flag is set both
        // after a denial and after the updates finish.
        return rxPermissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .flatMap(granted -> granted ? getUpdates() : Observable.empty())
                .doOnComplete(() -> localInfoStorage.setCanAskLocationPermission(true));
    }

    @Override
    public Single<GenericLocation> getUpdatesWithPermissions(RxPermissions rxPermissions) {
        // firstOrError keeps whichever location arrives first, possibly the last known fix before
        // any live one; a denial yields EMPTY. The flag is set only on success.
        return rxPermissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .flatMap(granted -> granted ? getUpdates() : Observable.just(GenericLocation.EMPTY))
                .firstOrError()
                .doOnSuccess(location -> localInfoStorage.setCanAskLocationPermission(true));
    }

    @Override
    public Observable<GenericLocation> getLasKnownLocation() {
        return locationProvider.getLastKnownLocation()
                .map(location -> GenericLocation.from(new LatLng(location.getLatitude(),
                        location.getLongitude())))
                .toObservable();
    }

    @Override
    public Single<Boolean> isLocationEnabled() {
        // fromCallable defers the system-service lookup until subscription. The result is true if
        // the GPS or network provider is on, and false when there is no LocationManager.
        return Single.fromCallable(() -> {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps_enabled = false;
            boolean network_enabled = false;
            if (lm != null) {
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } else {
                return false;
            }
            return gps_enabled || network_enabled;
        });
    }
}
