package com.ralvadex.dm.lib.commons.sys.rx;

import io.reactivex.disposables.Disposable;

/**
 * Interface for classes that handle Rx {@link Disposable}s
 */
public interface SubscriptionsHolder {
    /**
     * Accepts any number of disposables so several can be registered in a single call.
     */
    void registerDisposable(Disposable... disposables);

    void clearDisposables();
}
