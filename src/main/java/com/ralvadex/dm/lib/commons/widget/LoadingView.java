/*
 * Draws a round progress indicator: a full ring in the inactive color, an arc in the active color
 * on top of it, and a filled rounded square in the middle. A LoadingAnimation runs between attach
 * and detach and reports start and sweep angles through onAngleUpdate, which rebuilds the arc path
 * and posts a redraw. onMeasure picks the size and derives padding, stroke width, corner radius,
 * the square and both paths from it, so the geometry fields only match the view after a measure
 * pass. Both colors come from color resources unless the layout attributes replace them.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.LoadingAnimation;

@SuppressWarnings({"UnusedParameters"})
public class LoadingView extends View {
    // 24dp converted to pixels when the class loads; used when the parent does not force a size.
    public static final float DEFAULT_WIDTH = UIUtils.convertDipToPx(24);
    public static final float DEFAULT_HEIGHT = UIUtils.convertDipToPx(24);

    // Android arcs count 0 degrees at three o'clock and run clockwise, so -90 starts the arc at
    // twelve o'clock; a sweep of 0 draws no arc until the first angle update.
    private float startAngle = -90;
    private float sweepAngle = 0;

    private Paint stopPaint;
    private Paint loadingPaint;
    private Paint loadingProgressPaint;

    private float width = DEFAULT_WIDTH;
    private float height = DEFAULT_HEIGHT;

    private int activeColor;
    private int inactiveColor;
    private RectF stopRect = new RectF();
    private RectF loadingRect = new RectF();
    private Path currentProgressPath = new Path();
    private Path overallProgressPath = new Path();

    // These dp values are overwritten in onMeasure from the measured width, but init uses
    // strokeWidth for the paints before any measure happens.
    private float padding = UIUtils.convertDipToPx(2);
    private float strokeWidth = UIUtils.convertDipToPx(2);
    private float squareRadius = UIUtils.convertDipToPx(2);

    // The animation reports each new pair of angles through onAngleUpdate.
    private LoadingAnimation loadingAnimation = new LoadingAnimation(this::onAngleUpdate);

    public LoadingView(Context context) {
        super(context);
        init(null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Resource colors are read first so that each layout attribute that is missing keeps its
        // default.
        inactiveColor = ContextCompat.getColor(getContext(), R.color.ic_disabled);
        activeColor = ContextCompat.getColor(getContext(), R.color.os_indicator);

        if (attrs != null) {
            TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingView);
            activeColor = attr.getColor(R.styleable.LoadingView_loading_color, activeColor);
            inactiveColor = attr.getColor(R.styleable.LoadingView_loading_progress_color, inactiveColor);
            // The TypedArray must not be read after recycle, so both colors are copied out first.
            attr.recycle();
        }

        stopPaint = new Paint();
        stopPaint.setAntiAlias(true);
        stopPaint.setColor(activeColor);
        stopPaint.setStyle(Paint.Style.FILL);

        loadingPaint = new Paint();
        loadingPaint.setAntiAlias(true);
        loadingPaint.setColor(inactiveColor);
        loadingPaint.setStyle(Paint.Style.STROKE);
        loadingPaint.setStrokeWidth(strokeWidth);

        loadingProgressPaint = new Paint();
        loadingProgressPaint.setAntiAlias(true);
        loadingProgressPaint.setColor(activeColor);
        loadingProgressPaint.setStyle(Paint.Style.STROKE);
        loadingProgressPaint.setStrokeWidth(strokeWidth);
    }

    // The animation runs only while the view is in a window, so a removed view is not kept
    // redrawing by its callback.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadingAnimation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        loadingAnimation.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int requestedWidth, int requestedHeight) {
        int widthMode = MeasureSpec.getMode(requestedWidth);
        int widthSize = MeasureSpec.getSize(requestedWidth);

        int heightMode = MeasureSpec.getMode(requestedHeight);
        int heightSize = MeasureSpec.getSize(requestedHeight);

        // EXACTLY takes the given size, AT_MOST caps the default at the limit, and any other mode
        // uses the default; for example AT_MOST 100px with a 72px default gives 72px.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than the given size
            width = Math.min(DEFAULT_WIDTH, widthSize);
        } else {
            width = DEFAULT_WIDTH;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than the given size
            height = Math.min(DEFAULT_HEIGHT, heightSize);
        } else {
            height = DEFAULT_HEIGHT;
        }

        // The square covers the middle third on each axis; a 72px width gives left 24 and right
        // 48.
        stopRect.left = width / 3;
        stopRect.top = height / 3;
        stopRect.right = width - width / 3;
        stopRect.bottom = height - height / 3;

        // All three come from the width only, so a non-square view gets the same padding on both
        // axes; at 72px width, padding and stroke are 6px and the radius is 3px, and the stroke is
        // centered on the arc bounds, so 3px of it lies inside the padding.
        padding = width / 12;
        strokeWidth = width / 12;
        squareRadius = width / 24;

        loadingProgressPaint.setStrokeWidth(strokeWidth);
        loadingPaint.setStrokeWidth(strokeWidth);
        // The arc depends on padding and size, so it is rebuilt here with the last angles the
        // animation reported.
        refreshProgressPath();

        overallProgressPath.reset();
        loadingRect.set(padding, padding, width - padding, height - padding);
        // The full ring is built once per measure; only the progress arc changes while animating.
        overallProgressPath.addArc(loadingRect, 0, 360);
        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn in this order so the progress arc covers the ring and the square sits on top of
        // both.
        canvas.drawPath(overallProgressPath, loadingPaint);
        canvas.drawPath(currentProgressPath, loadingProgressPaint);
        canvas.drawRoundRect(stopRect, squareRadius, squareRadius, stopPaint);
    }

    private void refreshProgressPath() {
        currentProgressPath.reset();
        // Uses the same bounds as loadingRect so the arc lies exactly over the ring.
        RectF rect = new RectF(padding, padding, width - padding, height - padding);
        currentProgressPath.addArc(rect, startAngle, sweepAngle);
    }

    private void onAngleUpdate(float startAngle, float sweepAngle) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        refreshProgressPath();
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }
}
