/*
 * Shows attached photos as a vertical list of AttachmentViews, plus an add title and icon. setVm
 * subscribes to the view model's photo list, remaining-count and add-enabled streams, and handles
 * each emission on the main thread. Every new photo list rebuilds all rows. Each row's taps route
 * back to the view model or to the attachment click listener. Subscriptions live in one
 * CompositeDisposable. It is cleared when the view model is swapped and when the view is detached,
 * so updates stop until setVm is called again.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import timber.log.Timber;

/**
 * Shows the photos of an AttachmentViewModel with their upload state and the "add" title. Tapping
 * a photo goes to the attachment click listener; delete, retry and add go to the view model.
 */
public class FileAttachView extends LinearLayout {

    private final LinearLayout filesContainerView;
    private final TextView titleView;
    private final ImageView attachIconView;
    private final Point viewSize;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private AttachmentViewModel vm;
    private Consumer<AttachedPhoto> onAttachmentClickListener;

    public FileAttachView(Context context) {
        this(context, null);
    }

    public FileAttachView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_attach_files, this);
        filesContainerView = findViewById(R.id.files_container);
        titleView = findViewById(R.id.attach_title);
        attachIconView = findViewById(R.id.attach_icon);
        // The same image size as AttachmentsView: screen width less the margins, 1.7 : 1.
        int width = UIUtils.getScreenWidth(context) - getResources().getDimensionPixelSize(R.dimen.icon_88);
        // For a computed width of 1000 px the height is 588 (1000 / 1.7 = 588.2, truncated).
        viewSize = new Point(width, (int) (width / 1.7));
        OnClickListener onAdd = v -> {
            // setVm may come after layout inflation, so taps before it are ignored.
            if (vm != null) {
                vm.openPhotoSelection();
            }
        };
        titleView.setOnClickListener(onAdd);
        attachIconView.setOnClickListener(onAdd);
    }

    public void setVm(AttachmentViewModel vm) {
        this.vm = vm;
        // Drops the previous view model's subscriptions, so its streams no longer write into these
        // views. clear, unlike dispose, leaves the container usable for the new ones.
        disposables.clear();
        // Every stream is moved to the main thread because each handler touches views. Errors are
        // only logged.
        disposables.addAll(
                vm.attachedPhotos.getObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPhotos, Timber::e),
                vm.getPhotosLeft()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(left -> titleView.setText(
                                getContext().getString(R.string.add_attachment_with_count_left, String.valueOf(left))), Timber::e),
                vm.enabledAddSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(enabled -> {
                            titleView.setEnabled(enabled);
                            attachIconView.setEnabled(enabled);
                        }, Timber::e));
    }

    public void setOnAttachmentClickListener(Consumer<AttachedPhoto> onAttachmentClickListener) {
        this.onAttachmentClickListener = onAttachmentClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        disposables.clear();
        super.onDetachedFromWindow();
    }

    private void showPhotos(List<AttachedPhoto> photos) {
        // The list is rebuilt from scratch on every emission, so a row never keeps the state of an
        // earlier list.
        filesContainerView.removeAllViews();
        for (AttachedPhoto photo : photos) {
            AttachmentView view = new AttachmentView(getContext());
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setFileName(photo.getName());
            view.setImage(photo, viewSize);
            // Checked in this order, so a photo flagged both loading and failed shows progress. A
            // photo with no flag shows no state.
            if (photo.isPhotoLoading()) {
                view.showProgress();
            } else if (photo.isPhotoFailed()) {
                view.showError();
            } else if (photo.isPhotoLoaded()) {
                view.showDelete();
            } else {
                view.showNoState();
            }
            view.setAttachmentViewCallbacks(new AttachmentView.AttachmentViewCallbacks() {
                @Override
                public void onViewClick(AttachmentView view) {
                    // The listener is read at tap time, so one set after the rows were built still
                    // gets the taps.
                    if (onAttachmentClickListener != null) {
                        onAttachmentClickListener.accept(photo);
                    }
                }

                @Override
                public void onDeleteClick(AttachmentView view) {
                    // vm is set here, because rows only exist after setVm has subscribed.
                    vm.removeFile(photo);
                }

                @Override
                public void onErrorClick(AttachmentView view) {
                    vm.onErrorClick(photo);
                }

                @Override
                public void onProgressClick(AttachmentView view) {
                    // Tapping a row that is still uploading removes it, just as delete does.
                    vm.removeFile(photo);
                }
            });
            filesContainerView.addView(view);
        }
    }
}
