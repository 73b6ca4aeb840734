/*
 * Completable observer that shows the activity's progress dialog when subscribed. It hides the
 * dialog on completion, and on error after the default error handling runs.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.ProgressWrapper;
import com.ralvadex.dm.lib.features.access.AccessManager;

public class ProgressCompletableObserver extends DefaultCompletableObserver {

    ProgressWrapper progressWrapper;

    public ProgressCompletableObserver(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);
        progressWrapper = new ProgressWrapper(baseActivity.getProgressDialog());
    }

    public ProgressCompletableObserver(BaseActivity baseActivity, NetworkErrorHandler errorHandler) {
        super(errorHandler);
        progressWrapper = new ProgressWrapper(baseActivity.getProgressDialog());

    }

    @Override
    public void onComplete() {
        super.onComplete();
        progressWrapper.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The error handler runs before the dialog closes.
        progressWrapper.hideProgress();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart fires when the subscription is established, so the dialog is up before any
        // terminal event can hide it.
        progressWrapper.showProgress();
    }

    /**
     * Lets callers dismiss the dialog early, for example when disposing before a terminal event
     * arrives.
     */
    public void hideProgress() {
        progressWrapper.hideProgress();
    }
}
