/*
 * An overlay shown while an RccButtonView is pressed. It inflates a title icon, title, hint, a
 * copy of the pressed button and a target icon, and lets the copy be dragged horizontally toward
 * the target. The constructor gives the copy the source's state and resources, switches it to
 * action mode, and re-anchors the button container with the given constraint ids and sides.
 * onLayout records the copy's start x and farthest x. setRccButtonDelta moves the copy between
 * those limits, and isRccButtonSwiped reports whether it reached the far end.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralvadex.dm.lib.R;

import java.util.Map;

public class RccButtonActionView extends FrameLayout {
	
	private final ImageView titleIcon;
	private final TextView titleText;
	private final ViewGroup rccButtonContainer;
	private final TextView rccButtonActionText;
	private final RccButtonView rccButton;
	private final ImageView rccButtonTarget;

	private boolean isLTR = true;
	private float startX;
	private float maxX;
	/**
	 * Before the first layout both limits are 0, so this flag stops a button at x 0 from counting
	 * as swiped.
	 */
	private boolean wasLayout = false;
	
	public RccButtonActionView(Context context, RccButtonView rccButtonView, int constraintEndId, int constraintStartSide, int constraintEndSide, int constraintMargin) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_rcc_button_action, this, true);
		
		titleIcon = findViewById(R.id.title_icon);
		titleText = findViewById(R.id.title);
		rccButtonContainer = findViewById(R.id.rcc_button_container);
		rccButtonActionText = findViewById(R.id.rcc_button_action_text);
		rccButton = findViewById(R.id.rcc_button);
		rccButtonTarget = findViewById(R.id.rcc_button_target);

		// setStateResources assigns the map directly, so the copy shares the source's map
		// instance.
		Map<RccButtonState, RccButtonStateResources> stateResourcesMap = rccButtonView.getStateResources();
		RccButtonState state = rccButtonView.getState();
		rccButton.setStateResources(stateResourcesMap);
		// setState calls setUp only when the state differs from the copy's initial NONE, whereas
		// setAction(true) always re-runs setUp with the action drawables.
		rccButton.setState(state);
		rccButton.setAction(true);

		ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) rccButtonContainer.getLayoutParams();
		constraintLayoutParams.setMargins(constraintLayoutParams.leftMargin, 0, constraintLayoutParams.rightMargin, 0);


		// Casts the container's parent to ConstraintLayout, so any other parent throws
		// ClassCastException. The constraints are cloned, one connection is replaced, and the set
		// is applied back.
		ConstraintLayout layout = (ConstraintLayout) rccButtonContainer.getParent();
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(layout);
		constraintSet.connect(R.id.rcc_button_container, constraintStartSide, constraintEndId, constraintEndSide, constraintMargin);
		constraintSet.applyTo(layout);

		// A state with no entry in the map yields null here and throws NullPointerException.
		titleIcon.setImageResource(stateResourcesMap.get(state).actionIconDrawableResId);
		titleText.setText(stateResourcesMap.get(state).actionTitle);
		rccButtonActionText.setText(stateResourcesMap.get(state).actionHint);
		rccButtonTarget.setImageResource(stateResourcesMap.get(state).buttonActionTargetIconDrawableResId);
		if (!isLTR) {
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) rccButtonTarget.getLayoutParams();
			ll.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		}
		
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		startX = rccButton.getX();
		// Mirrors the start offset on the opposite side. A 300px container, startX 16 and a 56px
		// button give maxX 228.
		maxX = rccButtonContainer.getWidth() - startX - rccButton.getWidth();
		if (!isLTR) {
			rccButton.setX(maxX);
		}
		wasLayout = true;
	}
	
	public void setRccButtonDelta(float deltaX, float deltaY) {
		// deltaX is press x minus current x, so dragging right by 50px gives −50 and x = startX +
		// 50. The result is clamped to the range from startX to maxX, and deltaY is ignored.
		float x = startX - deltaX;
		if (x < startX) {
			x = startX;
		}
		if (x > maxX) {
			x = maxX;
		}
		rccButton.setX(x);
	}
	
	public boolean isRccButtonSwiped() {
		// Exact float equality, true only when the clamp has pinned x at maxX.
		return wasLayout && rccButton.getX() == maxX;
	}
}
