/*
 * Shows a view that slides down into place from one full height above, and can hide itself after a
 * timeout. show() cancels the pending timer and the running animation. It then plays the slide-in
 * alone, or a hide followed by a slide-in when the view is already visible. hide() cancels the
 * current animation and then either turns the view invisible at once or plays the hide animation.
 * The animator field holds the current animation so each call can cancel the one before it, and
 * task holds the auto-hide timer.
 */
package com.ralvadex.dm.lib.commons.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import kotlin.math.abs

class EventContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The current show or hide animation, kept so that the next show() or hide() can cancel it.
     */
    private var animator: Animator? = null
    private val disposables = CompositeDisposable()
    private var task: Disposable? = null

    init {
        // The view starts hidden, so the first show() takes the branch that slides the view in and
        // makes it visible.
        visibility = View.INVISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    @JvmOverloads
    fun show(duration: Long = 0L, timeUnit: TimeUnit = TimeUnit.SECONDS) {
        if (task?.isDisposed == false || task == null) {
            task?.dispose()
        }
        // Cancelling a running hide animation fires its cancel listener, which sets the view
        // INVISIBLE and resets translationY, so the check below then picks the slide-in branch.
        animator?.cancel()
        val animatorSet = AnimatorSet()
        if (visibility == View.VISIBLE) {
            animatorSet.playSequentially(createHideAnimation(), createShowAnimation())
        } else {
            animatorSet.play(createShowAnimation())
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                }

            })
        }
        animatorSet.start()
        animator = animatorSet
        // A duration of 0 keeps the view shown until hide() is called; any other duration hides it
        // with animation on the main thread once the timer ends.
        if (duration != 0L) {
            task = Observable.timer(duration, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    hide(true)
                }
                .subscribe()
        }
    }

    private fun createShowAnimation(): ValueAnimator {
        // Runs translationY from minus the height up to 0; for example, a height of 120 slides the
        // view from -120 to 0.
        val animator = ValueAnimator.ofFloat(-height.toFloat(), 0f)
        animator.addUpdateListener {
            val value = animator.animatedValue as Float
            if (value <= 0f) {
                translationY = value
            }
        }
        animator.duration = 500L
        animator.interpolator = AnticipateInterpolator()
        return animator
    }

    private fun createHideAnimation(): ValueAnimator {
        val range = height.toFloat()
        val animator = ValueAnimator.ofFloat(0f, range)
        animator.interpolator = AnticipateOvershootInterpolator()
        animator.duration = 500L
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            // The anticipate phase gives negative values, which stretch scaleY instead of moving
            // the view; for example, a value of -12 with a height of 120 gives 1.1. Positive
            // values move the view up by that amount.
            if (value <= 0) {
                scaleY = abs(value) / range + 1f
            } else {
                scaleY = 1f
                translationY = -value
            }
        }
        return animator
    }

    fun hide(animate: Boolean = false) {
        animator?.cancel()
        if (animate) {
            val animator = createHideAnimation()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.INVISIBLE
                    translationY = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                    visibility = View.INVISIBLE
                    translationY = 0f
                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            animator.start()
            this.animator = animator
        } else {
            this.visibility = View.INVISIBLE
        }
    }
}
