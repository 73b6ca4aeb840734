/*
 * Drives an endlessly repeating 0 to 360 animation that reports two angles to a callback on every
 * frame. In one cycle the first angle stays at -90 while the second grows. In the next cycle the
 * first angle advances from -90 while the second shrinks back to 0. A repeat listener flips the
 * phase, and stop() cancels the animator.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.ralvadex.dm.lib.commons.sys.function.BiConsumer;

// ----------------------------------------------------------------------------------------------------------
// * @fileName         : LoadingAnimation.java
// * @classDescription : Class for animation looping.
// ----------------------------------------------------------------------------------------------------------

public class LoadingAnimation {
    private boolean isChangeWeepAngle = true;         // default animation setting.
    public static final int LOADING_DURATION = 2000;  // default Millisecond.
    private ValueAnimator loadingAnimation;
    private final BiConsumer<Float, Float> angleChangeCallback;

    public LoadingAnimation(BiConsumer<Float, Float> angleChangeCallback) {
        this.angleChangeCallback = angleChangeCallback;
    }

    public void start() {
        // Resets the phase, so every start begins with the growing span.
        isChangeWeepAngle = true;

        loadingAnimation = ValueAnimator.ofFloat(0f, 360f);
        loadingAnimation.setDuration(LOADING_DURATION);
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
                // Fires once per 2000 ms cycle, which alternates the two phases.
                isChangeWeepAngle = !isChangeWeepAngle;
            }
        });
        loadingAnimation.addUpdateListener(valueAnimator -> {
            float currentValue = (float) valueAnimator.getAnimatedValue();

            if (isChangeWeepAngle) {
                // At value 90 the callback receives (-90, 90).
                postAngleChanged(-90f, currentValue);
            } else {
                // At value 90 the callback receives (0, 270), and the cycle ends at (270, 0).
                postAngleChanged(-90f + currentValue, 360 - currentValue);
            }
        });
        loadingAnimation.start();
    }

    public void stop() {
        if (loadingAnimation != null) {
            // Cancelling stops further update callbacks. Nulling the field makes a second stop()
            // do nothing, so start() can build a fresh animator.
            loadingAnimation.cancel();
            loadingAnimation = null;
        }
    }

    private void postAngleChanged(float firstAngle, float secondAngle) {
        angleChangeCallback.accept(firstAngle, secondAngle);
    }
}
