/*
 * Card that shows one attachment: an image, a file name, and at most one state indicator out of
 * delete, upload error and upload progress. init inflates the layout, finds the child views, hides
 * all indicators, and then sends clicks on the card and on each indicator to an optional callbacks
 * object. Callers switch states with the show methods, which set all three indicators at once so
 * none stay visible from an earlier state. setImage sizes the image view and then loads the photo
 * at that size.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.widget.LoadingView;

public class AttachmentView extends CardView {

    private ImageView imageView;
    private TextView fileNameView;
    private ImageView deleteFileView;
    private ImageView uploadErrorView;
    private LoadingView uploadProgressView;
    /**
     * May be null, and then clicks are ignored. Only one listener is held at a time.
     */
    private AttachmentViewCallbacks callbacks;


    public AttachmentView(Context context) {
        super(context);
        init(null);
    }

    public AttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The attrs argument is not read here.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_attachment, this);
        // Compat padding adds room for the card shadow on older platform versions.
        setUseCompatPadding(true);
        setRadius(getResources().getDimensionPixelSize(R.dimen.offset_4));

        // Must run before showNoState and the listener setup below, because both use the child
        // view fields it assigns.
        onFoundViews();

        showNoState();

        // set listeners
        setOnClickListener(view -> {
            if (callbacks != null) {
                callbacks.onViewClick(AttachmentView.this);
            }
        });

        deleteFileView.setOnClickListener(view -> {
            if (callbacks != null) {
                callbacks.onDeleteClick(AttachmentView.this);
            }
        });

        uploadErrorView.setOnClickListener(view -> {
            if (callbacks != null) {
                callbacks.onErrorClick(AttachmentView.this);
            }
        });

        uploadProgressView.setOnClickListener(view -> {
            if (callbacks != null) {
                callbacks.onProgressClick(AttachmentView.this);
            }
        });
    }

    private void onFoundViews() {
        imageView = findViewById(R.id.image);
        fileNameView = findViewById(R.id.file_name);
        deleteFileView = findViewById(R.id.delete_file);
        uploadErrorView = findViewById(R.id.upload_error);
        uploadProgressView = findViewById(R.id.upload_progress);
    }

    public void setFileName(String fileName) {
        fileNameView.setText(fileName);
    }

    public void showNoState() {
        deleteFileView.setVisibility(GONE);
        uploadErrorView.setVisibility(GONE);
        uploadProgressView.setVisibility(GONE);
    }

    public void showDelete() {
        deleteFileView.setVisibility(VISIBLE);
        uploadErrorView.setVisibility(GONE);
        uploadProgressView.setVisibility(GONE);
    }

    public void showProgress() {
        deleteFileView.setVisibility(GONE);
        uploadErrorView.setVisibility(GONE);
        uploadProgressView.setVisibility(VISIBLE);
    }

    public void showError() {
        deleteFileView.setVisibility(GONE);
        uploadErrorView.setVisibility(VISIBLE);
        uploadProgressView.setVisibility(GONE);
    }

    public void setImage(AttachedPhoto attachedPhoto, Point size) {
        // Replaces the image view's layout params, so any layout params it had before are dropped.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(size.x, size.y));
        // The size passed to the loader is read back from the new layout params, so it matches
        // size.x and size.y.
        ImageDownloadHelper.loadImage(imageView, attachedPhoto, new Point(imageView.getLayoutParams().width, imageView.getLayoutParams().height));
    }

    public void setAttachmentViewCallbacks(AttachmentViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface AttachmentViewCallbacks {

        void onViewClick(AttachmentView view);

        void onDeleteClick(AttachmentView view);

        void onErrorClick(AttachmentView view);

        void onProgressClick(AttachmentView view);
    }
}
