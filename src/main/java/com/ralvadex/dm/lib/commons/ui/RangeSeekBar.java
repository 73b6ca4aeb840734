/*
 * A custom view that draws a track with a colored segment between two thumbs. Touches drag
 * whichever thumb is nearest. Values map linearly between pixel positions and whole numbers from
 * min to max. Each move is clamped three ways: to the bar's range, to the thumb's own bounds, and
 * to the other thumb. A change is reported on every move, and a stop is reported once when the
 * finger lifts.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

/**
 * Horizontal bar with two thumbs selecting a range of whole numbers between min and max. Thumb 0
 * is the low end and can not pass thumb 1.
 */
public class RangeSeekBar extends View {

    /**
     * Index 0 is the low end and index 1 the high end; moveActiveThumb keeps thumbs[0].value no
     * greater than thumbs[1].value.
     */
    private final Thumb[] thumbs = {new Thumb(), new Thumb()};
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int min = 0;
    private int max = 100;
    /**
     * -1 means no drag is in progress.
     */
    private int activeThumb = -1;
    private OnThumbValueChangeListener onThumbValueChangeListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = getResources().getDimension(R.dimen.offset_8);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.bg_lines));
        trackPaint.setStrokeWidth(getResources().getDimension(R.dimen.offset_4) / 2);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.brand));
        rangePaint.setStrokeWidth(getResources().getDimension(R.dimen.offset_4));
        // The upper thumb starts at the default max of 100 and the lower at 0, so the whole range
        // is selected. setMax later does not move the thumbs; toX only clamps them when drawing.
        thumbs[1].value = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public Thumb getThumb(int index) {
        return thumbs[index];
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener onThumbValueChangeListener) {
        this.onThumbValueChangeListener = onThumbValueChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exactly tall enough for a thumb's diameter plus vertical padding. The width follows the
        // default size for the parent's measure spec.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        // left() and right() are inset by the thumb radius, so thumbs at the ends are drawn in
        // full.
        canvas.drawLine(left(), y, right(), y, trackPaint);
        float x0 = toX(thumbs[0].value);
        float x1 = toX(thumbs[1].value);
        canvas.drawLine(x0, y, x1, y, rangePaint);
        canvas.drawCircle(x0, y, thumbRadius, rangePaint);
        canvas.drawCircle(x1, y, thumbRadius, rangePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; the upper one wins a tie so that thumbs
                // sitting together at min can still be separated.
                activeThumb = Math.abs(event.getX() - toX(thumbs[0].value))
                        < Math.abs(event.getX() - toX(thumbs[1].value)) ? 0 : 1;
                // Stops a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Called on touch down too, so tapping the track jumps the nearer thumb to that
                // point.
                moveActiveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveActiveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only fires for a gesture that actually picked a thumb, and only once per
                // gesture.
                if (activeThumb != -1) {
                    activeThumb = -1;
                    if (onThumbValueChangeListener != null) {
                        onThumbValueChangeListener.onValueStopChanged(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveActiveThumb(float x) {
        // With max <= min the pixel-to-value scale is undefined, so nothing moves.
        if (activeThumb == -1 || max <= min) {
            return;
        }
        Thumb thumb = thumbs[activeThumb];
        // Maps the pixel to a value. With left 20, right 220, min 0 and max 100, x = 120 gives
        // round(0 + 100 / 200 * 100) = 50.
        int value = Math.round(min + (x - left()) / (right() - left()) * (max - min));
        value = Math.max(min, Math.min(max, value));
        // The thumb's own bounds apply after the bar's. A thumb's max defaults to
        // Integer.MAX_VALUE, so by default only the bar's range limits it.
        value = Math.max(thumb.min, Math.min(thumb.max, value));
        // Keeps the thumbs from crossing. A low thumb dragged past the high thumb at 60 stops at
        // 60, and the reverse works the same way.
        value = activeThumb == 0 ? Math.min(value, thumbs[1].value) : Math.max(value, thumbs[0].value);
        // The listener only hears real changes, so small moves within the same whole number are
        // silent.
        if (value != thumb.value) {
            thumb.setValue(value);
            if (onThumbValueChangeListener != null) {
                onThumbValueChangeListener.onValueChanged(this, thumb, activeThumb, value);
            }
        }
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float toX(int value) {
        if (max <= min) {
            return left();
        }
        // Values outside min..max are drawn at the nearest end. For min 0, max 100 and value 25,
        // the thumb sits a quarter of the way along.
        float fraction = (Math.max(min, Math.min(max, value)) - min) / (float) (max - min);
        return left() + fraction * (right() - left());
    }

    /**
     * One thumb: its value and the bounds it may move within.
     */
    public class Thumb {
        private int min = 0;
        private int max = Integer.MAX_VALUE;
        private int value;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getValue() {
            return value;
        }

        /**
         * No range check is done here, and invalidate redraws the owning bar. That is why Thumb is
         * an inner, non-static class.
         */
        public void setValue(int value) {
            this.value = value;
            invalidate();
        }
    }

    public interface OnThumbValueChangeListener {
        void onValueChanged(RangeSeekBar seekBar, Thumb thumb, int thumbIndex, int value);

        void onValueStopChanged(RangeSeekBar seekBar);
    }
}
