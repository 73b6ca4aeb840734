/*
 * Disposable Observable observer that ignores items and completion and forwards errors to a
 * NetworkErrorHandler. The handler is either built from an activity and access manager or passed
 * in, and subclasses override onNext and onComplete.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.observers.DisposableObserver;

public class DefaultDisposable<T> extends DisposableObserver<T> {


    private NetworkErrorHandler errorHandler;

    public DefaultDisposable(BaseActivity baseActivity, AccessManager accessManager) {
              errorHandler = new NetworkErrorHandler(baseActivity, accessManager);
    }

    public DefaultDisposable(NetworkErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onNext(T data) {

    }

    @Override
    public void onError(Throwable e) {
        // Errors are dropped when the handler passed in is null.
        if (errorHandler != null) errorHandler.handleThrowable(e);
    }

    @Override
    public void onComplete() {

    }
}
