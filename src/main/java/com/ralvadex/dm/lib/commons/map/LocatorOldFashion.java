package com.ralvadex.dm.lib.commons.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import timber.log.Timber;

/**
 * Singleton with internal data.
 *
 * This factory takes the last known location from the GPS provider, or the network provider if GPS is not available
 */
class LocatorOldFashion extends Locator {

    // Singleton
    private static final LocatorOldFashion INSTANCE = new LocatorOldFashion();

    /**
     * Only set while the singleton is being constructed. Nothing later refreshes it.
     */
    private Location currentLocation;
    private LocatorListener locatorListener;

    private LocationManager manager;

    public static LocatorOldFashion getInstance() {
        return INSTANCE;
    }

    // Singleton! private constructor
    private LocatorOldFashion() {
        // Runs at class load through the eager INSTANCE, so the application must already exist by
        // then.
        manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        getLocation();
    }

    private void getLocation() {
        // getAllProviders lists providers whether or not they are enabled, so these flags only
        // mean the provider exists on the device.
        boolean gps_enabled = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        boolean network_enabled = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);

        if (gps_enabled) {
            //Give preference to the GPS provider
            currentLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } else if (network_enabled) {
            //GPS provider is not available, fall back to the network provider
            currentLocation = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        // getLastKnownLocation can return null, for example with no earlier fix. In that case the
        // listener is not called.
        if (locatorListener != null && currentLocation != null) locatorListener.onLocationUpdated(this, currentLocation);

    }

    @Override
    public void startLocationUpdates() {
        Timber.d("startLocationUpdates");
    }

    @Override
    public void stopLocationUpdates() {
        Timber.d("stopLocationUpdates");
    }

    @Override
    public Locator setListener(LocatorListener listener) {
        this.locatorListener = listener;
        // Returns this delegate, not the Locator wrapper.
        return this;
    }
}
