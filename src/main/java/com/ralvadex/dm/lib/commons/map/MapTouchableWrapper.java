package com.ralvadex.dm.lib.commons.map;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * wraps a map view to observe touches and optionally block move gestures
 */
public class MapTouchableWrapper extends FrameLayout {

    // movable parameter (by default is movable)
    private boolean isMovable = true;
    /**
     * Holds the last value passed to setTouched.
     */
    private boolean isTouched;

    public MapTouchableWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setTouched(true);

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTouched(false);

                break;

            case MotionEvent.ACTION_MOVE:
                setTouched(true);

                // Returning false keeps move events from the wrapped map, so it cannot be panned
                // while not movable. Down and up events still pass through.
                if (!isMovable) return false;

                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * OnTouchListener
     */
    private OnTouchListener touchListener;

    /**
     * setTouched propagates this observation
     *
     * @param touched touched state
     */
    public void setTouched(boolean touched) {
        isTouched = touched;

        // Fires on every call, even when the value has not changed.
        if (touchListener != null) touchListener.onTouch(touched);
    }

    /**
     * getter
     */
    public boolean isTouched() {
        return isTouched;
    }

    /**
     * getter
     */
    public boolean isMovable() {
        return isMovable;
    }

    /**
     * setter
     */
    public void setMovable(boolean movable) {
        isMovable = movable;
    }

    /**
     * interface to implement
     */
    public interface OnTouchListener {
        public void onTouch(boolean touched);
    }

    /**
     * add touch listener
     */
    public void addTouchListener(OnTouchListener listener) {
        // Replaces any previous listener, since only one is kept.
        this.touchListener = listener;
    }
}
