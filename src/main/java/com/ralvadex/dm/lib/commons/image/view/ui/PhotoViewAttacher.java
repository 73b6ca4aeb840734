/*
 * Adds pinch zoom, double-tap zoom and panning to an ImageView by driving its image matrix. apply
 * rebuilds the displayed matrix from a fit-center base followed by zoomMatrix, which collects the
 * gestures. apply also corrects zoomMatrix so the image is centred when smaller than the view and
 * leaves no gap at an edge when larger. scale mirrors the zoom held in zoomMatrix and decides both
 * whether a drag pans and whether the parent may intercept touches.
 */
package com.ralvadex.dm.lib.commons.image.view.ui;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch or double tap zooms up to MAX_SCALE, a zoomed image can be
 * dragged. At scale 1 the image fits the view and touches go on to the pager.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView imageView;
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Current zoom relative to the fitted image, kept between 1 and MAX_SCALE by zoomTo.
     */
    private float scale = 1f;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // With the MATRIX scale type, the view uses the matrix set in apply instead of scaling the
        // image itself.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        // The fit depends on the view's size, so the matrix is rebuilt after each layout.
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> apply());
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the previous event, so it is multiplied
                // into the current scale.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At scale 1 a drag does not pan, and onTouch lets the parent take single-finger
                // swipes.
                if (scale > 1f) {
                    // Scroll distances are the previous position minus the current one, so they
                    // are negated to move the image with the finger. apply then pulls the image
                    // back inside the bounds.
                    zoomMatrix.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom: any scale above 1 returns to the fit, otherwise the image
                // zooms to DOUBLE_TAP_SCALE around the tapped point.
                zoomTo(scale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }
        });
        apply();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The parent is kept from intercepting while the image is zoomed or more than one finger
        // is down. At scale 1 with one finger, the parent can take the swipe.
        v.getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        // Example: scale 2.5 times a factor of 1.5 gives 3.75, which is clamped to 3. The matrix
        // is then scaled by 3 / 2.5 = 1.2 around the focus point.
        newScale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        zoomMatrix.postScale(newScale / scale, newScale / scale, focusX, focusY);
        scale = newScale;
        apply();
    }

    /**
     * Fits the drawable into the view, applies the zoom and keeps the image over the view.
     */
    private void apply() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // The fit cannot be computed without a drawable, a laid-out view and a positive
            // intrinsic size, so the image matrix is left as it was.
            return;
        }
        Matrix matrix = new Matrix();
        // Base transform that fits the whole drawable into the view, centred, keeping its aspect
        // ratio.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(zoomMatrix);

        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        // Example: in a view 1000 wide, an image zoomed to 2000 wide with its left edge at 100
        // gets dx -100, so its left edge is flush. An image 800 wide with its left edge at 50 gets
        // dx 50, which centres it at 100.
        float dx = rect.width() <= viewWidth ? (viewWidth - rect.width()) / 2 - rect.left
                : (rect.left > 0 ? -rect.left : (rect.right < viewWidth ? viewWidth - rect.right : 0));
        float dy = rect.height() <= viewHeight ? (viewHeight - rect.height()) / 2 - rect.top
                : (rect.top > 0 ? -rect.top : (rect.bottom < viewHeight ? viewHeight - rect.bottom : 0));
        // The correction is written back into zoomMatrix, so later gestures start from the bounded
        // position.
        zoomMatrix.postTranslate(dx, dy);
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }
}
