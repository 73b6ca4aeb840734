package com.ralvadex.dm.lib.commons.map;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import timber.log.Timber;

/**
 * Singleton with internal data.
 *
 * This factory requests location updates from the fused location provider
 */
class LocatorPlayServices extends Locator implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    // Singleton
    private static final LocatorPlayServices INSTANCE = new LocatorPlayServices();

    private LocationRequest locationRequest;
    /**
     * Five seconds between requested updates.
     */
    private static final int UPDATING_INTERVAL = 5000;  // ms

    private LocatorListener locatorListener;

    /**
     * Built once in the constructor and reused across every start and stop cycle.
     */
    private GoogleApiClient mGoogleApiClient;

    public static LocatorPlayServices getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a GoogleApiClient. Uses the addApi() method to request the LocationServices API.
     */
    synchronized private void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

    }

    /**
     * constructor
     */
    private LocatorPlayServices() {
        Timber.d("LocatorGooglePs");

        // init for updates
        buildGoogleApiClient();

        // request
        locationRequest= LocationRequest.create()
                            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // The fused provider treats 5000 ms as a target, so updates may arrive faster or slower.
        locationRequest.setInterval(UPDATING_INTERVAL);
    }

    @Override
    public Locator setListener(LocatorListener listener) {
        this.locatorListener = listener;
        return this;
    }

    /**
     * Runs when a GoogleApiClient object successfully connects.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        Timber.d("onConnected");
        // Updates are requested only here, after the connection succeeds, so startLocationUpdates
        // delivers nothing until this callback runs.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
    }

    @Override
    public void startLocationUpdates() {
        // Connecting is asynchronous. Success arrives in onConnected and failure in
        // onConnectionFailed.
        Timber.d("startLocationUpdates");

        // start listeners
        mGoogleApiClient.connect();
    }

    @Override
    public void stopLocationUpdates() {
        Timber.d("stopLocationUpdates");

        // If stop runs before the connection completes, the pending connection is cancelled so
        // onConnected does not request updates afterwards.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        } else if (mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // The connection to Google Play services was lost for some reason.
        Timber.d("onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Refer to the reference doc for ConnectionResult to see what error codes might be returned in
        // onConnectionFailed.
        Timber.e("onConnectionFailed %s", connectionResult.getErrorMessage());

        // The listener hears of the failure before the cleanup below.
        if (locatorListener != null) locatorListener.onCannotDetermineLocation();

        // The client is not connected after a failure, so this call only logs.
        stopLocationUpdates();
    }


    @Override
    public void onLocationChanged(Location location) {
        Timber.d("onLocationChanged %s", location.toString());

        // Passes this delegate as the Locator argument.
        if (locatorListener != null) locatorListener.onLocationUpdated(this, location);
    }
}
