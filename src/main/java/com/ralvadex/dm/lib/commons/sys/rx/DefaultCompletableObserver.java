/*
 * Completable observer that sends any error to a NetworkErrorHandler and does nothing on
 * completion. The handler is either built from an activity and access manager or supplied
 * directly, and subclasses override onComplete for their success work.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.observers.DisposableCompletableObserver;

public class DefaultCompletableObserver extends DisposableCompletableObserver {

    private NetworkErrorHandler errorHandler;

    public DefaultCompletableObserver(BaseActivity baseActivity, AccessManager accessManager) {
        errorHandler = new NetworkErrorHandler(baseActivity, accessManager);
    }

    public DefaultCompletableObserver(NetworkErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onError(Throwable e) {
        // A null handler, which the second constructor accepts, drops the error silently.
        if (errorHandler != null) errorHandler.handleThrowable(e);
    }

    @Override
    public void onComplete() {

    }
}
