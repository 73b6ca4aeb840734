/*
 * Draws a full grey ring with a colored arc over it for value out of a fixed 100, and an optional
 * icon in the middle. setCurrentValues clamps the score and redraws. The ring is fitted into the
 * largest centered square of the view. The icon is drawn at its own intrinsic size, centered on
 * the whole view.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

/**
 * A ring filled clockwise from the top by a score of 0 to 100, with an optional icon inside.
 */
public class ColorCircleProgressBar extends View {
    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Drawable drawable;
    private float value;

    public ColorCircleProgressBar(Context context) {
        this(context, null);
    }

    public ColorCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = getResources().getDimension(R.dimen.offset_4);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.bg_lines));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.brand));
    }

    public void setCurrentValues(float value) {
        // Clamped to 0..100, so for example 130 draws a full ring and -5 draws nothing.
        this.value = Math.max(0, Math.min(MAX, value));
        invalidate();
    }

    public void setDrawable(@DrawableRes int drawableRes) {
        drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    public void setColor(@ColorRes int colorRes) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset so the ring's outer edge stays inside the view.
        float inset = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 is 12 o'clock. A value of 25 sweeps 90 degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * value / MAX, false, progressPaint);
        // The icon is not scaled to the ring. A drawable larger than the ring overlaps it.
        if (drawable != null) {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            int left = (getWidth() - w) / 2;
            int top = (getHeight() - h) / 2;
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
        }
    }
}
