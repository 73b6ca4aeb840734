package com.ralvadex.dm.lib.commons.network;

import io.reactivex.Observable;

/**
 * Wraps a source so that it runs once and every later subscriber gets the replayed result, unless
 * it failed: after an error the next subscriber runs the source again. Subscribers that come while
 * it runs share that run.
 */
public class OnErrorRetryCache<T> {

    private final Observable<T> source;
    private Observable<T> cache;
    private Observable<T> inProgress;

    private OnErrorRetryCache(Observable<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> from(Observable<T> source) {
        OnErrorRetryCache<T> retryCache = new OnErrorRetryCache<>(source);
        return Observable.defer(retryCache::current);
    }

    private synchronized Observable<T> current() {
        if (cache != null) {
            return cache;
        }
        if (inProgress == null) {
            inProgress = source
                    .doOnComplete(this::onSuccess)
                    .doOnError(e -> onError())
                    .replay()
                    .autoConnect();
        }
        return inProgress;
    }

    private synchronized void onSuccess() {
        cache = inProgress;
        inProgress = null;
    }

    private synchronized void onError() {
        inProgress = null;
    }
}
