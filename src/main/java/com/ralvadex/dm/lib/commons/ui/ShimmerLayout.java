/*
 * Draws a semi-transparent white band sweeping across its children while an endlessly repeating
 * 0-to-1 animator runs. Each animator update stores progress and invalidates. dispatchDraw then
 * paints the band over the already drawn children, at a position taken from progress.
 * stopShimmerAnimation, which also runs on detach, cancels the animator and redraws without the
 * band.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Placeholder container with a light band sweeping over its children while the animation runs.
 */
public class ShimmerLayout extends FrameLayout {
    private static final long DURATION_MS = 1200;

    private final Paint paint = new Paint();
    private ValueAnimator animator;
    private float progress;

    public ShimmerLayout(Context context) {
        super(context);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmerAnimation() {
        // Starting is a no-op while an animator exists, so repeated calls never stack animators.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (animator != null && getWidth() > 0) {
            // The band's left edge moves from -width to +width as progress goes from 0 to 1. With
            // width 100 and progress 0.25 it starts at -50, so the gradient spans -50 to 50 and is
            // brightest at the view's left edge.
            float bandStart = -getWidth() + 2 * getWidth() * progress;
            paint.setShader(new LinearGradient(bandStart, 0, bandStart + getWidth(), 0,
                    new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
