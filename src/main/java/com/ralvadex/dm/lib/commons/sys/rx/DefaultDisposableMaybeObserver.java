/*
 * Disposable Maybe observer whose success and empty-completion callbacks do nothing. Errors go to
 * a NetworkErrorHandler, either created from an activity and access manager or supplied by the
 * caller, and subclasses override onSuccess or onComplete.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.observers.DisposableMaybeObserver;

public class DefaultDisposableMaybeObserver<T> extends DisposableMaybeObserver<T> {

    private NetworkErrorHandler errorHandler;

    public DefaultDisposableMaybeObserver(BaseActivity baseActivity, AccessManager accessManager) {
        errorHandler = new NetworkErrorHandler(baseActivity, accessManager);
    }

    public DefaultDisposableMaybeObserver(NetworkErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess(T value) {

    }

    @Override
    public void onError(Throwable e) {
        // With a null handler the error is swallowed and nothing reports it.
        if (errorHandler != null) errorHandler.handleThrowable(e);
    }

    @Override
    public void onComplete() {

    }
}
