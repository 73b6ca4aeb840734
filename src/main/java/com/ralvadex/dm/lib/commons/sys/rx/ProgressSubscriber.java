/*
 * Observable observer that shows a progress dialog on subscription and hides it on completion or
 * error. Items are ignored unless a subclass overrides onNext, and errors reach the inherited
 * NetworkErrorHandler before the dialog closes.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.ProgressWrapper;
import com.ralvadex.dm.lib.features.access.AccessManager;

public class ProgressSubscriber<T> extends DefaultDisposable<T> {

    private final ProgressWrapper progressWrapper;

    /**
     * Shows the given dialog instead of the activity's default one.
     */
    public ProgressSubscriber(BaseActivity activity, AccessManager accessManager, DealerMobilityProgressDialog dialog){
        super(activity, accessManager);
        progressWrapper = new ProgressWrapper(dialog);

    }

    public ProgressSubscriber(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        progressWrapper = new ProgressWrapper(activity.getProgressDialog());
    }

    public ProgressSubscriber(BaseActivity baseActivity, NetworkErrorHandler errorHandler) {
        super(errorHandler);
        progressWrapper = new ProgressWrapper(baseActivity.getProgressDialog());
    }

    @Override
    protected void onStart() {
        super.onStart();
        progressWrapper.showProgress();
    }

    @Override
    public void onNext(T data) {
        // Emissions leave the dialog visible; it stays up until a terminal event.
        super.onNext(data);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        progressWrapper.hideProgress();
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The error is handled first, then the dialog is hidden.
        progressWrapper.hideProgress();
    }
}
