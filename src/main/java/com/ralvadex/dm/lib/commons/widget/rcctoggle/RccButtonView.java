/*
 * A toggle driven by press and swipe. It stacks an RccButton and a centred icon taken from
 * per-state resources, and only in ON or OFF does it turn a touch into an overlay drag. On press
 * it adds an RccButtonActionView to the activity container named by rb_action_view_id, and moves
 * are forwarded to that overlay. On release, if the copy reached the far end, the listener gets
 * REQUEST_ON or REQUEST_OFF before the overlay is removed. Resources for a state must be set
 * before setState or setAction selects it, because setUp reads them.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;

import java.util.HashMap;
import java.util.Map;

public class RccButtonView extends FrameLayout {

	private Consumer<RccButtonEvent> rccButtonEventListener;

	private AppCompatImageView icon;
	private RccButton button;

	/**
	 * Starts as NONE, so the first setState with any other state runs setUp.
	 */
	private RccButtonState state = RccButtonState.NONE;
	private boolean isAction;
	private Map<RccButtonState, RccButtonStateResources> stateResources = new HashMap<>();
	/**
	 * Resolved only inside setUp, so changing it takes effect on the next state or action change.
	 */
	private int progressColorResId = R.color.os_indicator;
	/**
	 * Press position from ACTION_DOWN, subtracted from later positions to get drag deltas.
	 */
	private float startY;
	private float startX;

	private int actionContainerResId;
	/**
	 * Generated once per instance, so later touch events can find the overlay this button added.
	 */
	private final int actionViewId = View.generateViewId();

	public RccButtonView(Context context) {
		super(context);
		init(null);
	}

	public RccButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public RccButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	public RccButtonView(Context context, AttributeSet attrs, int defStyleAttr,
	                                 int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
					attrs,
					R.styleable.RccButtonView,
					0, 0);
			try {
				// Defaults to 0 when the attribute is missing.
				actionContainerResId = typedArray.getResourceId(R.styleable.RccButtonView_rb_action_view_id, 0);
			} finally {
				typedArray.recycle();
			}
		}

		button = new RccButton(getContext());
		button.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		icon = new AppCompatImageView(getContext());
		LayoutParams lp = new LayoutParams((int) getResources().getDimension(R.dimen.icon_40), (int) getResources().getDimension(R.dimen.icon_40));
		lp.gravity = Gravity.CENTER;
		icon.setLayoutParams(lp);

		addView(button);
		// The icon is added after the button, so it is drawn on top of it.
		addView(icon);

		// Touches are handled on the inner button, not on this frame.
		button.setOnTouchListener((view, motionEvent) -> onButtonTouch(view, motionEvent));
	}

	public void setRccButtonEventListener(Consumer<RccButtonEvent> rccButtonEventListener) {
		this.rccButtonEventListener = rccButtonEventListener;
	}

	public void setProgressColorResId(int progressColorResId) {
		this.progressColorResId = progressColorResId;
	}

	public void setStateResources(RccButtonState rccButtonState, RccButtonStateResources rccButtonStateResources) {
		stateResources.put(rccButtonState, rccButtonStateResources);
	}

	/**
	 * Replaces the map by reference, so later single-entry puts go into the caller's map.
	 */
	public void setStateResources(Map<RccButtonState, RccButtonStateResources> map) {
		stateResources = map;
	}

	public Map<RccButtonState, RccButtonStateResources> getStateResources() {
		return stateResources;
	}

	private boolean onButtonTouch(View view, MotionEvent motionEvent) {
		// Only ON and OFF consume the gesture; returning false in other states drops the rest of
		// it.
		if (state == RccButtonState.ON || state == RccButtonState.OFF) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				// button pressed
				startX = motionEvent.getX();
				startY = motionEvent.getY();
				ViewGroup actionContainer = getActivity().findViewById(actionContainerResId);
				if (actionContainer != null) {
					RccButtonActionView rccButtonActionView;

					// The vertical margin is offset_24 minus offset_8, in pixels.
					int verticalMargin = getResources().getDimensionPixelOffset(R.dimen.offset_24) - getResources().getDimensionPixelOffset(R.dimen.offset_8);
					// central_lock_button anchors the container's top to the guideline's bottom,
					// and trunk_button anchors its bottom to the parent's bottom. Any other id
					// throws on press.
					if (getId() == R.id.central_lock_button) {
						rccButtonActionView = new RccButtonActionView(getContext(), this, R.id.guideline, ConstraintSet.TOP, ConstraintSet.BOTTOM, verticalMargin);
					} else if (getId() == R.id.trunk_button) {
						rccButtonActionView = new RccButtonActionView(getContext(), this, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM, verticalMargin);
					} else {
						throw new IllegalArgumentException("This RccButtonView couldn't use to inflate RccButtonActionView");
					}

					rccButtonActionView.setId(actionViewId);
					actionContainer.addView(rccButtonActionView);
				}
			} else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
				// button move
				ViewGroup actionContainer = getActivity().findViewById(actionContainerResId);
				if (actionContainer != null) {
					RccButtonActionView actionView = actionContainer.findViewById(actionViewId);
					actionView.setRccButtonDelta(startX - motionEvent.getX(), startY - motionEvent.getY());
				}
			} else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				// button released or gesture cancelled
				ViewGroup actionContainer = getActivity().findViewById(actionContainerResId);
				if (actionContainer != null) {
					RccButtonActionView actionView = actionContainer.findViewById(actionViewId);
					if (actionView != null) {
						boolean rccButtonSwiped = actionView.isRccButtonSwiped();
						// Only ACTION_UP on a swiped copy sends a request, and the request mirrors
						// the current state (ON sends REQUEST_ON). ACTION_CANCEL just removes the
						// overlay.
						if (rccButtonSwiped && motionEvent.getAction() == MotionEvent.ACTION_UP) {
							if (rccButtonEventListener != null) {
								if (state == RccButtonState.ON) {
									rccButtonEventListener.accept(RccButtonEvent.REQUEST_ON);
								} else if (state == RccButtonState.OFF) {
									rccButtonEventListener.accept(RccButtonEvent.REQUEST_OFF);
								}
							}
						}
						actionContainer.removeView(actionView);
					}
				}
			}
			return true;
		} else {
			return false;
		}
	}

	public RccButtonState getState() {
		return state;
	}

	public void setState(RccButtonState state) {
		// A call with the same state does nothing, so resources changed for the current state
		// appear only after setAction or a state change.
		if (this.state != state) {
			this.state = state;
			setUp(this.state, isAction);
		}
	}

	private void setUp(RccButtonState state, boolean isAction) {
		// The progress ring runs only in the two loading states.
		button.setProgress(state == RccButtonState.ON_LOADING || state == RccButtonState.OFF_LOADING);

		RccButtonStateResources resources = stateResources.get(state);

		button.setButtonProgressColor(getResources().getColor(progressColorResId));

		if (isAction) {
			button.setButtonBackgroundDrawable(getContext().getDrawable(resources.buttonActionBackgroundDrawableResId));
			icon.setImageResource(resources.buttonActionIconDrawableResId);
		} else {
			button.setButtonBackgroundDrawable(getContext().getDrawable(resources.buttonBackgroundDrawableResId));
			icon.setImageResource(resources.buttonIconDrawableResId);
		}
		invalidate();
	}

	/**
	 * Always re-runs setUp, even when the flag is unchanged.
	 */
	public void setAction(boolean action) {
		isAction = action;
		setUp(state, isAction);
	}

	private Activity getActivity() {
		Context context = getContext();
		// Unwraps the ContextWrapper chain until it finds an Activity, and returns null if there
		// is none.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	private void vibrate() {
		Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null) {
			// Vibrates for 25 ms when the vibrator service is available.
			vibrator.vibrate(25);
		}
	}
}
