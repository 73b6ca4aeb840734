package com.ralvadex.dm.lib.commons.sys.rx;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

/**
 * Observer that ignores items and completion and only logs errors.
 */
public class EmptySubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T data) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
