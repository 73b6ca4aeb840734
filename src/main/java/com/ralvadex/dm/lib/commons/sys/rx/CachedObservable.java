package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.network.OnErrorRetryCache;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * The cached observable is for use when you want to cache an Observable for a
 * short period of time e.g. the duration of the activity session.
 *
 * If you are working with infinite or long-running observables, managing their
 * lifecycle can become a challenge. The CachedObservable class provides a way
 * of capturing  Observables by a given key and wrap them in
 {@link OnErrorRetryCache#from RetryOnErrorCache} to prevent us not needing to
 * unsubscribe and manually save state of
 * the observable, whilst also adding retry behaviour upon error.
 * The scheduler defaults to <code>Schedulers.io()</code>.
 */
public class CachedObservable<K, T> {
    /**
     * Holds one wrapped observable per key. HashMap is not synchronised, so get and invalidate
     * must not run concurrently.
     */
    private Map<K, Observable<T>> map;
    private Scheduler scheduler = Schedulers.io();
    private ObserverProvider<K, T> provider;

    /**
     * Construct new CachedObservable to wrap provided observables into
     * {@link OnErrorRetryCache}
     * @param provider provides observables
     * @param scheduler scheduler for observables
     */
    public CachedObservable(ObserverProvider<K, T> provider, Scheduler scheduler) {
        map = new HashMap<>();
        this.provider = provider;
        this.scheduler = scheduler;
    }

    /**
     * Shortcut to construct CachedObservable with <code>Schedulers.io()</code>
     * @param provider provides observables
     */
    public CachedObservable(ObserverProvider<K, T> provider) {
        this(provider, Schedulers.io());
    }

    /**
     * Check if observable already in map then return. Otherwise get new observable
     * from provider and add to map.
     * @param key key to map type
     */
    public Observable<T> get(K key) {
        Observable<T> returnObservable;

        // The provider is called only on the first get for a key, or after invalidate. Later calls
        // share the same wrapped observable.
        if (map.containsKey(key)) {
            returnObservable = map.get(key);
        } else {
            // subscribeOn is applied outside the retry-cache wrapper, so subscription to the
            // source happens on the given scheduler.
            returnObservable = OnErrorRetryCache.from(
                    provider.getObservable(key)).subscribeOn(scheduler);

            map.put(key, returnObservable);
        }

        return returnObservable;
    }

    /**
     * This will cause the following call to get to create a new
     * RetryOnErrorCache with fresh data
     */
    public void invalidate(K key) {
        // The next get asks the provider again. Anyone holding the old observable keeps using it.
        map.remove(key);
    }

    public interface ObserverProvider<K, T> {
        Observable<T> getObservable(K key);
    }
}
