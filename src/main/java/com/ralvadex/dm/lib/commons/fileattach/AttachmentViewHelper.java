/*
 * Turns two event streams of the view model into dialogs. Upload errors show a fixed alert, and
 * retry-or-delete requests show a bottom menu whose choice goes back to the view model. attach
 * subscribes to both streams on the main thread and returns one Disposable that covers both, so
 * the caller must keep it and dispose it when the screen goes away. Errors in either stream are
 * only logged.
 */
package com.ralvadex.dm.lib.commons.fileattach;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class AttachmentViewHelper {
    private AttachmentViewModel viewModel;
    private Activity activity;

    public AttachmentViewHelper(AttachmentViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * Disposing the returned CompositeDisposable ends both subscriptions at once. Calling attach
     * again without disposing the first result adds a second pair, and each event would then open
     * two dialogs.
     */
    public Disposable attach(){
        return new CompositeDisposable(
            viewModel.addPhotoErrorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFailLoadDialog, Timber::e),
            viewModel.retryOrDeleteSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRetryOrDeleteFileDialog, Timber::e)
        );
    }

    private void showRetryOrDeleteFileDialog(AttachedPhoto photo) {
        new BottomMenu(activity, R.menu.retry_or_delete, item -> {
            if (item.getItemId() == R.id.retry) {
                viewModel.retryUpload(photo);
            } else if (item.getItemId() == R.id.delete) {
                viewModel.removeFile(photo);
            }
            return false;
        }).show();
    }

    /**
     * The emitted value is ignored, so every emission shows the same alert.
     */
    private void showFailLoadDialog(Object object) {
        new BaseDialog.Builder(activity)
                .icon(activity.getDrawable(R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(activity, R.color.notify_alert))
                .title(activity.getString(R.string.couldnt_attach_file))
                .description(activity.getString(R.string.attach_file_try_again))
                .positiveText(R.string.ok)
                .show();
    }
}
