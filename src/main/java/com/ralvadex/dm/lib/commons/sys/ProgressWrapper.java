/*
 * Shows and hides a progress dialog held only through a weak reference, so the wrapper does not
 * keep the dialog alive; once the dialog is collected, both calls do nothing. showProgress skips a
 * dialog that is already showing, and hideProgress dismisses only one that is showing.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;

import java.lang.ref.WeakReference;

public class ProgressWrapper {
    private WeakReference<DealerMobilityProgressDialog> loadingDialog;

    public ProgressWrapper(DealerMobilityProgressDialog progressDialog) {
        loadingDialog = new WeakReference<>(progressDialog);
    }

    public void showProgress() {
        if (loadingDialog != null && loadingDialog.get() != null && !loadingDialog.get().isShowing()) {
            loadingDialog.get().show();
        }
    }

    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.get() != null) {
            if (loadingDialog.get().isShowing()) {
                loadingDialog.get().dismiss();
            }
        }
    }
}
