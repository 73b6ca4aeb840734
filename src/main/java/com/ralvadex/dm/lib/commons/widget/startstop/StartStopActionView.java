/*
 * Shows a swipe overlay that copies the state and resources of a StartStopButtonView into its own
 * inflated button and action text, then slides that inner button up as the finger drags. onLayout
 * records where layout placed the button, which is the bottom of the drag range.
 * setStartStopButtonDelta keeps the button between that position and 0. isStartStopSwiped reports
 * a full swipe once the button has reached 0 after at least one layout.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;

import java.util.Map;

public class StartStopActionView extends FrameLayout {

    private final TextView startStopActionText;
    private final StartStopButtonView startStopButton;

    private float startY;
    private boolean wasLayout;

    public StartStopActionView(Context context, StartStopButtonView buttonView) {
        super(context);

        LayoutInflater.from(context)
                .inflate(R.layout.view_start_stop_action, this, true);

        startStopActionText = findViewById(R.id.start_stop_action_text);
        startStopButton = findViewById(R.id.start_stop_button);

        Map<StartStopState, StartStopStateResources> resources = buttonView.getStateResources();
        StartStopState btnViewState = buttonView.getState();
        CharSequence actionText = resources.get(btnViewState).actionText;

        startStopActionText.setText(actionText);
        startStopButton.setStateResources(resources);
        startStopButton.setState(btnViewState);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The laid-out Y is the resting position; every later delta is measured up from it.
        startY = startStopButton.getY();
        wasLayout = true;
    }

    public void setStartStopButtonDelta(float x, float y) {
        // Converts the upward drag distance into a new Y. With startY 300: a drag of 120 gives
        // 180, a drag of 400 gives -100 and is clamped to 0, and a drag of -50 gives 350 and is
        // clamped back to 300.
        y = startY - y;
        if (y < 0) {
            y = 0;
        }
        if (y > startY) {
            y = startY;
        }
        startStopButton.setY(y);
    }

    public boolean isStartStopSwiped() {
        // Before the first layout startY and the button's Y are both 0, so the wasLayout check
        // stops an unmeasured overlay from counting as swiped.
        return wasLayout && startStopButton.getY() == 0;
    }

}
