/*
 * Combines a StartStopButton with a centred white label on top of it, and styles both from a map
 * of per-state resources whenever the state changes. Touches on the button are handled only in
 * START_ENGINE and STOP_ENGINE. A press adds a StartStopActionView overlay to a container in the
 * host Activity, chosen by the ssb_action_view_id attribute. Drag moves pass the upward distance
 * to that overlay. Release or cancel removes the overlay, and a release that completed the swipe
 * sends REQUEST_START or REQUEST_STOP to the listener. The overlay is given this view's resource
 * map.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter;

import java.util.HashMap;
import java.util.Map;

public class StartStopButtonView extends FrameLayout {

    /**
     * Starts as NONE, so calling setState(NONE) first does nothing and the button stays unstyled.
     */
    private StartStopState state = StartStopState.NONE;
    /**
     * setStateResources(Map) replaces this map object, and the overlay receives the same map.
     */
    private Map<StartStopState, StartStopStateResources> stateResources = new HashMap<>();
    private int progressColorResId = R.color.os_indicator;
    private Consumer<StartStopEvent> startStopEventListener;

    private int actionContainerResId;
    /**
     * Generated once per instance, so the move and release events can find the overlay that the
     * press added.
     */
    private final int actionViewId = View.generateViewId();

    private TextView text;
    private StartStopButton button;

    /**
     * The touch Y at the moment of the press, in the inner button's coordinates.
     */
    private float startY;

    public StartStopButtonView(Context context) {
        super(context);
        init(null);
    }

    public StartStopButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StartStopButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StartStopButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.StartStopButtonView,
                    0, 0);
            try {
                // Id of the Activity view that will host the overlay. It is 0 when the attribute
                // is absent.
                actionContainerResId = a.getResourceId(R.styleable.StartStopButtonView_ssb_action_view_id, 0);
            } finally {
                a.recycle();
            }
        }

        // The button is added before the label so that the label draws on top of it.
        button = new StartStopButton(getContext());
        button.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        text = new TextView(getContext());
        text.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setText(new RccFormatter(getContext()).getEngineButtonText(true));
        addView(button);
        addView(text);

        // The listener sits on the inner button, and returning true from it keeps the rest of the
        // gesture coming to this handler.
        button.setOnTouchListener(this::onButtonTouch);
    }

    public void setStartStopEventListener(Consumer<StartStopEvent> startStopEventListener) {
        this.startStopEventListener = startStopEventListener;
    }

    public void setProgressColorResId(int progressColorResId) {
        this.progressColorResId = progressColorResId;
    }

    public void setStateResources(StartStopState state, StartStopStateResources resources) {
        stateResources.put(state, resources);
    }

    public void setStateResources(Map<StartStopState, StartStopStateResources> resources) {
        // Later single-entry puts go into the caller's map, because the map is no longer copied.
        stateResources = resources;
    }

    public Map<StartStopState, StartStopStateResources> getStateResources() {
        return stateResources;
    }

    private boolean onButtonTouch(View v, MotionEvent event) {
        // In the other states the touch is declined and no overlay is shown.
        if (state != StartStopState.START_ENGINE && state != StartStopState.STOP_ENGINE) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            ViewGroup parent = getActivity().findViewById(actionContainerResId);
            if (parent != null) {
                StartStopActionView actionView = new StartStopActionView(getContext(), this);
                actionView.setId(actionViewId);
                // The overlay is added only when the container exists. Without it, the swipe has
                // no visible effect and sends no request.
                parent.addView(actionView);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ViewGroup parent = getActivity().findViewById(actionContainerResId);
            if (parent != null) {
                StartStopActionView actionView = parent.findViewById(actionViewId);
                // The upward distance since the press is positive when the finger rises: a press
                // at 200 and a move to 80 pass 120.
                actionView.setStartStopButtonDelta(0, startY - event.getY());
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ViewGroup parent = getActivity().findViewById(actionContainerResId);
            if (parent != null) {
                StartStopActionView actionView = parent.findViewById(actionViewId);
                if (actionView != null) {
                    // The request fires only on release when the overlay reports a full swipe and
                    // a listener is set. The overlay is removed on every release or cancel.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && actionView.isStartStopSwiped() && startStopEventListener != null) {
                        if (state == StartStopState.START_ENGINE) {
                            startStopEventListener.accept(StartStopEvent.REQUEST_START);
                        } else if (state == StartStopState.STOP_ENGINE) {
                            startStopEventListener.accept(StartStopEvent.REQUEST_STOP);
                        }
                    }
                    parent.removeView(actionView);
                }
            }
        }

        return true;
    }

    public StartStopState getState() {
        return state;
    }

    public void setState(StartStopState state) {
        if (this.state != state) {
            this.state = state;
            button.setProgress(state == StartStopState.LOADING);
            // res is read without a check, so the map needs an entry for every state passed here.
            StartStopStateResources res = stateResources.get(state);
            button.setButtonBackgroundColor(getResources().getColor(res.buttonBackgroundColorResId));
            // The progress colour is applied on every state change, so a new setProgressColorResId
            // takes effect at the next change.
            button.setButtonProgressColor(getResources().getColor(progressColorResId));
            button.setButtonDrawable(getContext().getDrawable(res.buttonDrawableResId));
            text.setText(res.buttonText);
            invalidate();
        }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null when there is
     * none.
     */
    private Activity getActivity() {
        Context context = getContext();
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
            vibrator.vibrate(25);
        }
    }

}
