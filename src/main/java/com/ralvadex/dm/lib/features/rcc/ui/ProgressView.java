/*
 * Draws a vertical progress track centred horizontally in the view. The track is filled from the
 * bottom up to the current value, with a ringed dot at the top of the fill. init reads defaults
 * and XML attributes once into the range, colours, sizes and three Paint objects that onDraw
 * reuses. setMin and setMax clamp progress against the new bound. setProgress animates toward a
 * clamped target, and every animation frame writes progress and invalidates, which leads to
 * onDraw.
 */
package com.ralvadex.dm.lib.features.rcc.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ralvadex.dm.lib.R;

/**
 * View that represents progress bar as a thin line that fills with color accordingly to the current
 * progress. It animates change in progress via interpolation.
 */
public class ProgressView extends View {
    /**
     * Widths and radius are in dp and are converted to pixels in init. The three *_RES values are
     * color resource ids, not colors.
     */
    public final float PROGRESS_WIDTH = 10.0F;
    public final float PROGRESS_BACKGROUND_WIDTH = 2.0F;
    public final float DOT_RADIUS = 2.0F;
    public final int PROGRESS_BACKGROUND_COLOR_RES = R.color.indicator_inactive;
    public final int PROGRESS_COLOR_RES = R.color.os_indicator;
    public final int DOT_COLOR_RES = R.color.ic_light;
    private float min;
    private float max;
    private float progress;
    private int backgroundColor;
    private int progressColor;
    private int dotColor;
    private float backgroundThickness;
    private float progressThickness;
    private float dotRadius;
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint dotPaint;

    public ProgressView(Context context) {
        super(context);
        init(null, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Defaults are set first, so any attribute missing from XML falls back to them.
        min = 0F;
        max = 100F;
        progress = 0F;
        backgroundColor = getResources().getColor(PROGRESS_BACKGROUND_COLOR_RES);
        progressColor = getResources().getColor(PROGRESS_COLOR_RES);
        dotColor = getResources().getColor(DOT_COLOR_RES);
        backgroundThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                PROGRESS_BACKGROUND_WIDTH, getResources().getDisplayMetrics());
        progressThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                PROGRESS_WIDTH, getResources().getDisplayMetrics());
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DOT_RADIUS, getResources().getDisplayMetrics());

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.ProgressView, defStyle, 0);

            min = a.getFloat(R.styleable.ProgressView_min, min);
            max = a.getFloat(R.styleable.ProgressView_max, max);
            progress = a.getFloat(R.styleable.ProgressView_progress, progress);
            // Clamping runs against max and then min, so if min exceeds max, progress ends at min.
            progress = Math.min(max, progress);
            progress = Math.max(min, progress);
            backgroundColor = a.getColor(R.styleable.ProgressView_backgroundColor,
                    backgroundColor);
            progressColor = a.getInt(R.styleable.ProgressView_progressColor, progressColor);
            dotColor = a.getInt(R.styleable.ProgressView_dotColor, dotColor);
            backgroundThickness = a.getDimension(R.styleable.ProgressView_backgroundWidth,
                    backgroundThickness);
            progressThickness = a.getDimension(R.styleable.ProgressView_progressWidth,
                    progressThickness);
            dotRadius = a.getDimension(R.styleable.ProgressView_dotRadius, dotRadius);

            // The TypedArray is recycled only after every attribute has been read from it.
            a.recycle();
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStrokeWidth(backgroundThickness);
        // Round caps extend each line by half its width past its endpoints, which is what the
        // padding in onDraw accounts for.
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(backgroundColor);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(progressThickness);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
    }

    /**
     * Sets view minimal progress
     *
     * @param min view minimal progress
     */
    public void setMin(float min) {
        this.min = min;
        // Only a progress below the new minimum is raised to it. Progress is not rechecked against
        // max here.
        progress = Math.max(min, progress);

        invalidate();
    }

    /**
     * Sets view maximum progress
     *
     * @param max view maximum progress
     */
    public void setMax(float max) {
        this.max = max;
        // Only a progress above the new maximum is lowered to it. Progress is not rechecked
        // against min here.
        progress = Math.min(max, progress);

        invalidate();
    }

    /**
     * Animates change in progress from current to given. If the given progress is more than view's
     * maximum progress, the progress will be set to maximum. If the given progress is less than
     * view's minimum progress, the progress will be set to minimum
     *
     * @param progress final progress
     */
    public void setProgress(float progress) {
        progress = Math.min(max, progress);
        progress = Math.max(min, progress);

        // The animation starts from the progress value currently drawn, which may itself be
        // mid-animation.
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.setInterpolator(new DecelerateInterpolator(1.0f));
        // Runs for 1000 ms on a decelerate curve of factor 1, so movement slows as it nears the
        // target.
        animator.setDuration(1000);
        animator.start();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        // Until the animation ends, progress holds the animated in-between value, not the target.
        progress = (float) animation.getAnimatedValue();

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float x = getWidth() / 2F;
        float height = getHeight();

        float halfProgressRadius = progressThickness / 2.0F;
        float halfBackgroundRadius = backgroundThickness / 2.0F;

        // Padding is the larger half-width, so the round caps of the thicker line stay inside the
        // view.
        float padding = Math.max(halfBackgroundRadius, halfProgressRadius);

        // Example: height 110 px, progress width 10 px, background width 2 px, min 0, max 100 and
        // progress 25 give halfProgressRadius 5, padding 5, progressHeight 100 and progressY 100 -
        // 25 = 75. The fill then runs from y 80 to 105, with the dot at y 80.
        float progressHeight = height - 2 * halfProgressRadius;
        // Math.min caps the filled length at progressHeight, so the top of the fill never goes
        // above padding.
        float progressY = progressHeight - Math.min(progressHeight,
                (progress - min) * (progressHeight / (max - min)));

        // The background starts at twice the padding, so its top sits below the point a full fill
        // reaches.
        canvas.drawLine(x, padding * 2, x, height - padding, backgroundPaint);
        canvas.drawLine(x, padding + progressY, x, height - padding, progressPaint);

        // The dot is drawn twice with one Paint: first a disc of the progress colour as wide as
        // the fill line, then a dotColor disc of dotRadius on top. Restoring dotColor afterwards
        // keeps the shared Paint consistent for the next frame.
        dotPaint.setColor(progressColor);
        canvas.drawCircle(x, padding + progressY, halfProgressRadius, dotPaint);
        dotPaint.setColor(dotColor);
        canvas.drawCircle(x, padding + progressY, dotRadius, dotPaint);
    }
}
