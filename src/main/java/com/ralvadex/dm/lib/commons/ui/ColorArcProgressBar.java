/*
 * Draws a gauge as an open arc: a grey track, a colored fill for value over maxValue, the rounded
 * value in the center and a hint line under it. Setters change the color, hint or maximum and call
 * invalidate. setCurrentValuesAnimated moves value frame by frame with a ValueAnimator, and each
 * frame redraws. onDraw fits the arc into the largest centered square of the view.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

/**
 * A 270 degree gauge filled by value out of max, with the value and its units in the middle.
 */
public class ColorArcProgressBar extends View {
    /**
     * Canvas angles run clockwise from 3 o'clock, so the arc starts at the lower left and its 270
     * degree sweep ends at the lower right (405 = 45 degrees), leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValue = 100;
    /**
     * The value currently drawn. During an animation it holds the in-between frame value, not the
     * target.
     */
    private float value;
    private String hint = "";
    private ValueAnimator animator;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = getResources().getDimension(R.dimen.offset_8);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.bg_lines));
        // Copies the track's stroke style, width and round cap first, so only the color has to
        // differ afterwards.
        progressPaint.set(trackPaint);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.brand));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(getResources().getDimension(R.dimen.text_24));
        valuePaint.setColor(ContextCompat.getColor(context, R.color.txt_primary));
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize(getResources().getDimension(R.dimen.text_14));
        hintPaint.setColor(ContextCompat.getColor(context, R.color.txt_secondary));
    }

    public void setColor(@ColorRes int colorRes) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setHint(String hint) {
        this.hint = hint;
        invalidate();
    }

    public void setMaxValues(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * Moves the fill from the shown value to the new one.
     */
    public void setCurrentValuesAnimated(float newValue) {
        // Cancelled first, so two animators never write value at the same time.
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the value shown right now. If value is at 40 partway to 80 and 60 arrives,
        // the fill animates 40 to 60 without jumping back.
        animator = ValueAnimator.ofFloat(value, newValue);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            value = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the view instead of clipping
        // it at the edges.
        float inset = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        // Centers the square. For a 300 by 200 view, size is 200 and the oval shifts 50 px right
        // and 0 down.
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // Clamped to 0..1, and 0 when maxValue is not positive. For value 75 and max 100 the
        // fraction is 0.75, giving a 202.5 degree sweep.
        float fraction = maxValue > 0 ? Math.max(0, Math.min(1, value / maxValue)) : 0;
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * fraction, false, progressPaint);
        // The text baseline is at the center, so the number sits just above the middle.
        canvas.drawText(String.valueOf(Math.round(value)), oval.centerX(), oval.centerY(), valuePaint);
        // The hint baseline is one and a half hint text sizes below the center, which puts it
        // under the number.
        canvas.drawText(hint, oval.centerX(), oval.centerY() + hintPaint.getTextSize() * 1.5f, hintPaint);
    }
}
