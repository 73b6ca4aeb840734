package com.ralvadex.dm.lib.commons.rxlocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Device location as Rx streams, read from the platform LocationManager. A missing permission
 * ends the stream with the SecurityException.
 */
@SuppressLint("MissingPermission")
public class ReactiveLocationProvider {

    private final LocationManager locationManager;

    public ReactiveLocationProvider(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known fix of the GPS and network providers, or nothing.
     */
    public Maybe<Location> getLastKnownLocation() {
        return Maybe.defer(() -> {
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best != null ? Maybe.just(best) : Maybe.empty();
        });
    }

    /**
     * Fixes from GPS for high accuracy requests, otherwise from the network, at the request's
     * interval, ending after its number of updates.
     */
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Observable<Location> updates = Observable.create(emitter -> {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            };
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0, listener, Looper.getMainLooper());
        });
        return request.getNumUpdates() < Integer.MAX_VALUE ? updates.take(request.getNumUpdates()) : updates;
    }
}
