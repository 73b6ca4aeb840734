/*
 * A row of five star images showing a whole-number rating. Taps report a rating only while a
 * listener is set. setOnRateSelectListener turns the stars' clickability on or off to match
 * whether a listener exists.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvadex.dm.lib.R;

/**
 * Five stars showing a rating from 0 to 5. With a listener set, tapping the n-th star selects n.
 */
public class FiveStarRatingView extends LinearLayout {
    private static final int STARS = 5;

    private OnRateSelectListener onRateSelectListener;

    public FiveStarRatingView(Context context) {
        this(context, null);
    }

    public FiveStarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            // Captured per star, so the first star reports 1 and the last reports 5.
            final int rate = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> {
                if (onRateSelectListener != null) {
                    onRateSelectListener.onRateSelect(rate);
                }
            });
            // Must come after setOnClickListener, which makes a view clickable. Until a listener
            // is set, the stars stay inert.
            star.setClickable(false);
            addView(star);
        }
        // Starts with all five stars empty.
        setRating(0);
    }

    public void setRating(int rating) {
        for (int i = 0; i < STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i < rating ? R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft);
        }
    }

    public void setOnRateSelectListener(OnRateSelectListener onRateSelectListener) {
        this.onRateSelectListener = onRateSelectListener;
        for (int i = 0; i < STARS; i++) {
            getChildAt(i).setClickable(onRateSelectListener != null);
        }
    }

    public interface OnRateSelectListener {
        void onRateSelect(int rate);
    }
}
