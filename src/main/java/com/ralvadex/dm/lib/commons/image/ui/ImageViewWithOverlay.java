/*
 * Stacks four full-size children in a frame layout, so later ones draw over earlier ones: the main
 * image, a tinted overlay, a centered icon container and a centered progress spinner container.
 * The overlay, icon and spinner start hidden, and callers toggle them through the setShow methods.
 * Every main-image setter, including the ImageComposer setImageBitmap/setImageDrawable overrides,
 * funnels into imMain and then notifies the optional change callback. Bitmaps larger than 2000 px
 * on either side are scaled down first. setDisableProgress gates every later setShowProgress call.
 */
package com.ralvadex.dm.lib.commons.image.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.view.ui.ImageComposer;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class ImageViewWithOverlay extends FrameLayout implements ImageComposer {

    /**
     * Kept from init so enablePaddings can convert dp values to pixels later.
     */
    protected Context context;

    protected ImageView imMain;
    protected ImageView imOverlay;
    protected AppCompatImageView imIcon;

    protected LinearLayout containerIcon;
    protected LinearLayout containerProgress;

    protected ProgressBar progress;

    /**
     * Null means no one is notified when the main image changes.
     */
    protected MainImageChangeCallback callback = null;

    /**
     * While true, setShowProgress does nothing, so the progress container keeps whatever
     * visibility it had.
     */
    protected boolean disableProgress = false;

    public ImageViewWithOverlay(Context context) {
        super(context);
        init(context);
    }

    public ImageViewWithOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageViewWithOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by every constructor. The order of addView calls fixes the drawing order, with the
     * main image at the bottom and the progress container on top.
     */
    protected void init(Context context) {
        this.context = context;

        imMain = new ImageView(this.context);
        imMain.setScaleType(ImageView.ScaleType.FIT_XY);
        imMain.setAdjustViewBounds(true);
        addView(imMain, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));

        imOverlay = new ImageView(this.context);
        imOverlay.setScaleType(ImageView.ScaleType.FIT_XY);
        imOverlay.setAdjustViewBounds(true);
        // The overlay never gets a drawable, so only this background colour shows. setOverlayColor
        // replaces it.
        imOverlay.setBackgroundResource(R.color.image_overlay_black);
        imOverlay.setVisibility(View.GONE);
        addView(imOverlay, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));

        // Container icon
        containerIcon = new LinearLayout(this.context);
        containerIcon.setOrientation(LinearLayout.VERTICAL);
        containerIcon.setGravity(Gravity.CENTER);
        addView(containerIcon, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));

        // Icon
        imIcon = new AppCompatImageView(this.context);
        // Visibility is toggled on the container, not on the icon itself, and stays GONE until
        // setShowIcon(true).
        containerIcon.setVisibility(View.GONE);

        containerIcon.addView(imIcon, new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));

        // Container progress
        containerProgress = new LinearLayout(this.context);
        containerProgress.setOrientation(LinearLayout.VERTICAL);
        containerProgress.setGravity(Gravity.CENTER);
        addView(containerProgress, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));

        // Progress
        progress = new ProgressBar(this.context);
        progress.setIndeterminate(true);
        containerProgress.setVisibility(View.GONE);

        containerProgress.addView(progress, new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void enablePaddings(int padding) {
        // The argument is in dp and is applied equally to all four sides after conversion to
        // pixels.
        final int padding16 = Utils.convertDipToPx(context, padding);
        setPadding(padding16, padding16, padding16, padding16);
    }

    public void disablePaddings() {
        setPadding(0, 0, 0, 0);
    }

    public void setMainImageAdjustViewBounds(boolean adjustViewBounds) {
        imMain.setAdjustViewBounds(adjustViewBounds);
    }

    public void setMainImageScaleType(ImageView.ScaleType scaleType) {
        imMain.setScaleType(scaleType);
    }

    public void setMainImage(Bitmap bitmap) {
        // Only a side strictly over 2000 triggers scaling. For 4000x3000 the scale is 2000/4000 =
        // 0.5, giving 2000x1500, while exactly 2000x2000 passes through untouched. A null bitmap
        // skips this and clears the image.
        if (bitmap != null && (bitmap.getWidth() > 2000 || bitmap.getHeight() > 2000)) {
            float scale = 2000f / Math.max(bitmap.getWidth(), bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Builds a new scaled bitmap without bilinear filtering; the aspect ratio is kept
            // because both axes use the same scale.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, false);
        }
        imMain.setImageBitmap(bitmap);
        // Fires after the image is set, so the callback can read getMainDrawable() and see the new
        // image.
        if (callback != null) callback.callback();
    }

    public void setMainImage(int resId) {
        imMain.setImageResource(resId);
        if (callback != null) callback.callback();
    }

    public void setMainImage(Drawable drawable) {
        imMain.setImageDrawable(drawable);
        if (callback != null) callback.callback();
    }

    @Override
    public Drawable getMainDrawable() {
        return imMain.getDrawable();
    }

    /**
     * Changes made directly on the returned view bypass the downscaling and the change callback.
     */
    public ImageView getMainImageView() {
        return imMain;
    }

    @Override
    public void setIconImage(Bitmap bitmap) {
        imIcon.setImageBitmap(bitmap);
    }

    public void setIconImage(int resId) {
        imIcon.setImageResource(resId);
    }

    public void setIconImageGravity(int gravity) {
        containerIcon.setGravity(gravity);
    }

    public void setOverlayColor(int color) {
        imOverlay.setBackgroundColor(color);
    }

    public void setShowOverlay(boolean showOverlay) {
        imOverlay.setVisibility(showOverlay ? View.VISIBLE : View.GONE);
    }

    public void setDisableProgress(boolean disable) {
        disableProgress = disable;
    }

    @Override
    public void setShowProgress(boolean show) {
        // Once disabled, a spinner that is already visible stays visible even when hiding is
        // requested.
        if (!disableProgress) {
        	containerProgress.setVisibility(show ? View.VISIBLE : View.GONE);
		}
    }

    @Override
    public void setShowIcon(boolean show) {
        containerIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setMainImageChangeCallback(MainImageChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
		// Routes through setMainImage so the ImageComposer path also gets downscaling and the
		// callback.
		setMainImage(bitmap);
	}

    @Override
    public void setImageDrawable(Drawable drawable) {
		setMainImage(drawable);
	}

    public ImageView getIcon() {
        return imIcon;
    }

    /**
     * As a non-static inner class, each instance must be created from an enclosing
     * ImageViewWithOverlay instance.
     */
    public abstract class MainImageChangeCallback {
        public abstract void callback();
    }
}
