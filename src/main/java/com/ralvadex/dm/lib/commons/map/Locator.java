package com.ralvadex.dm.lib.commons.map;

import android.content.Context;
import android.location.Location;

import com.ralvadex.dm.lib.commons.DmApplication;

import timber.log.Timber;

/**
 * Locator class gets location updates from implementations in LocatorPlayServices (Google's Play Services)
 * or LocatorOldFashion (LocationManager) factories
 */

/**
 * FACTORY PATTERN
 */
public class Locator {

    /**
     * Interface with callbacks defined by user.
     * Do not forget to call startLocationUpdates() after the {@link #setListener(Locator.LocatorListener)} method!!
     */
    public interface LocatorListener {
        /**
         * Both callbacks come from the active delegate, and the Locator argument is that delegate,
         * not the shared wrapper.
         */
        void onLocationUpdated(Locator locator, Location location);
        void onCannotDetermineLocation();
    }

    /**
     * Delegates get their system services through this application context.
     */
    public static Context getContext() {
        return DmApplication.getApp();
    }

    /** so we can determine LocationApi in subclasses */
    Locator() {}

    // private instance, reference to the object that implements the true methods to obtain locations
    private Locator actualLocator;

    // the listener last set through this shared wrapper
    private LocatorListener listener;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Locator INSTANCE;
    private Locator(boolean playServicesAvailable){
        // if Google's Play Services is available use it, otherwise fall back to LocationManager
        if(playServicesAvailable) {
            Timber.d("Locator with playServicesAvailable");
            actualLocator = LocatorPlayServices.getInstance();
        }else {
            Timber.w("Locator without playServicesAvailable");
            actualLocator = LocatorOldFashion.getInstance();
        }
    }

    /**
     * client object would call this method to get the shared locator
     * @return Locator
     */
    public static Locator getInstance(boolean playServicesAvailable) {
        // The flag only matters on the first call. Later calls return the existing instance
        // whatever they pass.
        if(INSTANCE==null) {
            INSTANCE = new Locator(playServicesAvailable);
        }
        return INSTANCE;
    }

    /**
     * delegate method to internal object
     * @param listener to do something with obtained location
     * @return the internal locator
     */
    public Locator setListener(LocatorListener listener) {
        this.listener = listener;
        // Returns the delegate rather than this wrapper, so chained calls go straight to the
        // implementation.
        return actualLocator.setListener(listener);
    }

    /**
     * @return the listener last set through {@link #setListener(LocatorListener)} on this shared locator
     */
    public LocatorListener getListener() {
        return listener;
    }

    /**
     * starts request for location updates --
     * {@link Locator.LocatorListener#onLocationUpdated(Locator, Location)} should be called when new updates occur
     * and location is updated
     */
    public void startLocationUpdates() {
        actualLocator.startLocationUpdates();
    }

    /**
     * stops requesting updates
     */
    public void stopLocationUpdates() {
        actualLocator.stopLocationUpdates();
    }



}
