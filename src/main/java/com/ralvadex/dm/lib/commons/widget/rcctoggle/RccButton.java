/*
 * Draws a circular button: a background drawable stretched to the view and, while progress is on,
 * a looping ring animation. setProgress starts or cancels a ValueAnimator. Attaching to a window
 * restarts it if progress is still on, and detaching cancels it. Each animation frame rewrites
 * startAngle and sweepAngle and invalidates. onDraw paints a wedge with those angles between two
 * screen-coloured discs, so only a ring of it shows. Each repeat toggles between a growing phase
 * and a shrinking phase.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralvadex.dm.lib.R;

public class RccButton extends View {
	
	private Paint buttonPaint = new Paint();
	private RectF progressRectF = new RectF();
	
	/**
	 * Kept apart from the animator so onAttachedToWindow can restart the ring after a detach has
	 * cancelled it.
	 */
	private boolean isProgress;
	private ValueAnimator loadingAnimation;
	private int buttonProgressColor;
	private Drawable buttonBackgroundDrawable;
	/**
	 * True during the growing phase and flipped on every repeat.
	 */
	private boolean isChangeWeepAngle = true;
	/**
	 * Angles in degrees for drawArc, reset by startProgress. The initial 90 is replaced by −90 on
	 * the first frame.
	 */
	private float startAngle = 90;
	private float sweepAngle = 0;
	
	public RccButton(Context context) {
		super(context);
		init(null);
	}
	
	public RccButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	
	public RccButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	public RccButton(Context context, AttributeSet attrs, int defStyleAttr,
	                                 int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}
	
	private void init(AttributeSet attrs) {
		buttonPaint.setAntiAlias(true);
	}
	
	public void setButtonBackgroundDrawable(Drawable buttonBackgroundDrawable) {
		this.buttonBackgroundDrawable = buttonBackgroundDrawable;
		invalidate();
	}
	
	public void setButtonProgressColor(int buttonProgressColor) {
		this.buttonProgressColor = buttonProgressColor;
		invalidate();
	}
	
	public void setProgress(boolean progress) {
		isProgress = progress;
		if (isProgress) {
			// Starts only when no animator is running, so repeated true calls do not stack
			// animators.
			if (loadingAnimation == null || !loadingAnimation.isRunning()) {
				startProgress();
			}
		} else {
			if (loadingAnimation != null) {
				stopProgress();
			}
		}
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		final float viewWidth = getWidth();
		final float viewHeight = getHeight();
		final float viewWidthHalf = viewWidth / 2;
		final float viewHeightHalf = viewHeight / 2;
		
		if (buttonBackgroundDrawable != null) {
			buttonBackgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
			buttonBackgroundDrawable.draw(canvas);
		}
		
		if (isProgress) {
			// A full-radius screen-colour disc covers the background inside the circle. The pie
			// wedge (useCenter true) is drawn inset 1px, then an inner disc smaller by offset_4
			// hides its centre, leaving a ring offset_4 thick.
			buttonPaint.setColor(getResources().getColor(R.color.bg_screen));
			canvas.drawCircle(viewWidthHalf, viewHeightHalf, viewWidthHalf, buttonPaint);
			buttonPaint.setColor(buttonProgressColor);
			progressRectF.set(1, 1, getWidth() - 1, getHeight() - 1);
			canvas.drawArc(progressRectF, startAngle, sweepAngle, true, buttonPaint);
			buttonPaint.setColor(getResources().getColor(R.color.bg_screen));
			canvas.drawCircle(viewWidthHalf, viewHeightHalf, viewWidthHalf - getResources().getDimension(R.dimen.offset_4), buttonPaint);
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (isProgress && (loadingAnimation == null || !loadingAnimation.isRunning())) {
			startProgress();
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Cancels the infinite animator while off screen but keeps isProgress, so attaching again
		// restarts it.
		stopProgress();
		super.onDetachedFromWindow();
	}
	
	private void startProgress() {
		isChangeWeepAngle = true;
		startAngle = 90;
		sweepAngle = 0;
		// Animates 0→360 over 2000 ms with endless restarts, so one grow-and-shrink cycle takes 4
		// s.
		loadingAnimation = ValueAnimator.ofFloat(0, 360);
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
			float animatedValue = (float) animation.getAnimatedValue();
			// In the growing phase the start stays at the top (−90) and the sweep grows; 90 gives
			// a quarter arc. In the shrinking phase, 90 gives start 0 and sweep 270, so the end
			// stays at the top while the tail chases it.
			if (isChangeWeepAngle) {
				startAngle = -90;
				sweepAngle = animatedValue;
			} else {
				startAngle = -90 + animatedValue;
				sweepAngle = 360 - animatedValue;
			}
			invalidate();
		});
		loadingAnimation.start();
	}
	
	private void stopProgress() {
		if (loadingAnimation != null) {
			loadingAnimation.cancel();
			// Clearing the reference lets setProgress and onAttachedToWindow see that no animator
			// exists.
			loadingAnimation = null;
		}
	}
}
