/*
 * Disposable Single observer that ignores the success value and passes errors to a
 * NetworkErrorHandler, created from an activity and access manager or supplied directly.
 * ProgressSingleDisposableObserver and the builder's anonymous observers extend it.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.observers.DisposableSingleObserver;

public class DefaultDisposableSingleObserver<T> extends DisposableSingleObserver<T> {

    private final NetworkErrorHandler errorHandler;

    public DefaultDisposableSingleObserver(BaseActivity baseActivity, AccessManager accessManager) {
       this.errorHandler = new NetworkErrorHandler(baseActivity, accessManager);
    }

    public DefaultDisposableSingleObserver(NetworkErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onError(Throwable e) {
        // A null handler, which the builder passes when dialogs are suppressed, leaves the error
        // unhandled here.
        if (errorHandler != null) errorHandler.handleThrowable(e);
    }
}
