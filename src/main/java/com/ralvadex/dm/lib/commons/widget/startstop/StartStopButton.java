/*
 * Draws a round button: a filled circle in the background colour, then a pie wedge in the progress
 * colour while progress is on, then the drawable stretched over the full bounds. setProgress
 * starts or cancels an endlessly repeating ValueAnimator, and each animation frame recomputes the
 * wedge angles and redraws. Detaching cancels the animator, and attaching starts it again if
 * progress is still on. Successive two-second cycles alternate between growing the wedge clockwise
 * from the top and shrinking it until it is gone.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class StartStopButton extends View {

    private int buttonBackgroundColor;
    private int buttonProgressColor;
    private Drawable buttonDrawable;

    private Paint buttonPaint = new Paint();
    private RectF progressRectF = new RectF();
    private ValueAnimator loadingAnimation;
    /**
     * Requested progress flag. It stays true across detach so that onAttachedToWindow can resume
     * the animation.
     */
    private boolean isProgress;
    /**
     * True while the wedge grows and false while it shrinks. Each animation repeat flips it.
     */
    private boolean isChangeWeepAngle = true;
    private float startAngle = 90;
    private float sweepAngle = 0;

    public StartStopButton(Context context) {
        super(context);
        init(null);
    }

    public StartStopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StartStopButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StartStopButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        buttonPaint.setAntiAlias(true);
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.invalidate();
    }

    public void setButtonProgressColor(int buttonProgressColor) {
        this.buttonProgressColor = buttonProgressColor;
        this.invalidate();
    }

    public void setButtonDrawable(Drawable buttonDrawable) {
        this.buttonDrawable = buttonDrawable;
        this.invalidate();
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
        if (progress) {
            // A running animator is left alone, so repeated calls do not reset the wedge partway
            // through a cycle.
            if (loadingAnimation == null || !loadingAnimation.isRunning()) {
                startProgress();
            }
        } else if (loadingAnimation != null) {
            stopProgress();
        }
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth();
        float cy = getHeight();
        // The circle is centred, but its radius comes from the width alone, so it fills the view
        // exactly only when the view is square.
        float radius = getWidth() / 2f;

        buttonPaint.setColor(buttonBackgroundColor);
        canvas.drawCircle(cx / 2f, cy / 2f, radius, buttonPaint);

        if (isProgress) {
            buttonPaint.setColor(buttonProgressColor);
            // Insets the arc bounds by one pixel on each side. Because useCenter is true, drawArc
            // fills a pie slice rather than a stroke.
            progressRectF.set(1, 1, getWidth() - 1, getHeight() - 1);
            canvas.drawArc(progressRectF, startAngle, sweepAngle, true, buttonPaint);
        }

        if (buttonDrawable != null) {
            buttonDrawable.setBounds(0, 0, getWidth(), getHeight());
            buttonDrawable.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the spinner when progress was turned on while the view was detached, since
        // detaching nulls the animator.
        if (isProgress && loadingAnimation == null) {
            startProgress();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the animator from invalidating the view after it leaves the
        // window.
        stopProgress();
        super.onDetachedFromWindow();
    }

    private void startProgress() {
        // Resets to the growing phase and clears the angles so the first frame starts from an
        // empty wedge.
        isChangeWeepAngle = true;
        startAngle = 90;
        sweepAngle = 0;
        loadingAnimation = ValueAnimator.ofFloat(0, 360);
        // 2000 ms covers one half of the effect, either one grow or one shrink, because the phase
        // flips on every repeat.
        loadingAnimation.setDuration(2000);
        loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimation.setRepeatMode(ValueAnimator.RESTART);
        loadingAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                isChangeWeepAngle = !isChangeWeepAngle;
            }
        });
        loadingAnimation.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (isChangeWeepAngle) {
                // The angles are in degrees clockwise from the 3 o'clock direction, so -90 is the
                // top. When growing and the value is 90, the wedge covers the top-right quarter.
                startAngle = -90;
                sweepAngle = value;
            } else {
                // When shrinking, start plus sweep always equals 270, so the trailing edge stays
                // at the top while the leading edge moves round. For example, a value of 90 gives
                // a start of 0 and a sweep of 270.
                startAngle = -90 + value;
                sweepAngle = 360 - value;
            }
            invalidate();
        });
        loadingAnimation.start();
    }

    private void stopProgress() {
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
            loadingAnimation = null;
        }
    }

}
