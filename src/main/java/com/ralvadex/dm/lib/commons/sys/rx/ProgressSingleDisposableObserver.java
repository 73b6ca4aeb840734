/*
 * Single observer that shows a progress dialog on subscription and hides it on success. On error
 * it hides the dialog only if no progress wrapper was supplied by the caller, and the inherited
 * NetworkErrorHandler runs first.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.ProgressWrapper;
import com.ralvadex.dm.lib.features.access.AccessManager;

public class ProgressSingleDisposableObserver<T> extends DefaultDisposableSingleObserver<T> {

    ProgressWrapper progressWrapper;
    private boolean autoHideProgress = true;

    public ProgressSingleDisposableObserver(BaseActivity baseActivity, NetworkErrorHandler errorHandler) {
        super(errorHandler);
        progressWrapper = new ProgressWrapper(baseActivity.getProgressDialog());
    }

    /**
     * A caller-supplied wrapper turns off automatic hiding on error, leaving the caller
     * responsible for hiding it.
     */
    public ProgressSingleDisposableObserver(BaseActivity baseActivity, NetworkErrorHandler errorHandler, ProgressWrapper progressWrapper) {
        super(errorHandler);
        this.autoHideProgress = false;
        this.progressWrapper = progressWrapper;
    }

    public ProgressSingleDisposableObserver(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);
        progressWrapper = new ProgressWrapper(baseActivity.getProgressDialog());
    }

    /**
     * Shows the given dialog instead of the activity's own progress dialog.
     */
    public ProgressSingleDisposableObserver(BaseActivity baseActivity, AccessManager accessManager, DealerMobilityProgressDialog progressDialog) {
        super(baseActivity, accessManager);
        progressWrapper = new ProgressWrapper(progressDialog);
    }

    @Override
    protected void onStart() {
        super.onStart();
        progressWrapper.showProgress();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        // hide progress bar unless a progressWrapper was passed in explicitly
        if (autoHideProgress) progressWrapper.hideProgress();
    }


    @Override
    public void onSuccess(T data) {
        super.onSuccess(data);
        // Success always hides the dialog, even when the caller supplied the wrapper.
        progressWrapper.hideProgress();

    }

    /**
     * Lets callers hide the dialog explicitly, as needed after an error when a wrapper was passed
     * in.
     */
    public void hideProgress() {
        progressWrapper.hideProgress();
    }
}
