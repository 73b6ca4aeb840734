/*
 * Keeps the digits typed so far in a StringBuilder and shows one dot TextView per code position,
 * one glyph for entered positions and another for the rest. addDigit, removeDigit and clear change
 * the code and repaint in the primary colour. showState repaints the same dots in a success or
 * alert colour and leaves the code alone. setLength rebuilds the dots and empties the code, so the
 * dot count matches the length.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

/**
 * Row of dots showing how many digits of a fixed-length code are entered. Shared by the PIN and
 * SMS inputs; a tap on the row removes the last digit.
 */
class CodeDotsView extends LinearLayout {

    /**
     * Digits entered so far; addDigit appends each one as its decimal text.
     */
    private final StringBuilder code = new StringBuilder();
    private int length;

    CodeDotsView(Context context, AttributeSet attrs, int length) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLength(length);
        // Tapping the row deletes the last digit; an owner can replace this listener.
        setOnClickListener(v -> removeDigit());
    }

    void setLength(int length) {
        this.length = length;
        removeAllViews();
        for (int i = 0; i < length; i++) {
            TextView dot = new TextView(getContext());
            dot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            int padding = getResources().getDimensionPixelSize(R.dimen.offset_8);
            dot.setPadding(padding, padding, padding, padding);
            addView(dot);
        }
        // The new dots have no text until this repaint fills them.
        clear();
    }

    /**
     * Returns the full code once the last digit is entered, otherwise null.
     */
    String addDigit(int digit) {
        // Once the code is full, further digits are ignored and null is returned, the same as for
        // an incomplete code.
        if (code.length() >= length) {
            return null;
        }
        code.append(digit);
        update(R.color.txt_primary);
        // With length 4, the first three digits return null and the fourth returns the whole code,
        // e.g. "1234".
        return code.length() == length ? code.toString() : null;
    }

    void removeDigit() {
        if (code.length() > 0) {
            code.deleteCharAt(code.length() - 1);
            update(R.color.txt_primary);
        }
    }

    void clear() {
        code.setLength(0);
        update(R.color.txt_primary);
    }

    void showState(boolean success) {
        update(success ? R.color.txt_success : R.color.txt_alert);
    }

    private void update(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        for (int i = 0; i < getChildCount(); i++) {
            TextView dot = (TextView) getChildAt(i);
            // Positions below the code length get the first glyph and the rest get the second;
            // with code "12" and length 4, dots 0 and 1 get the first.
            dot.setText(i < code.length() ? "\u25CF" : "\u25CB");
            dot.setTextColor(color);
        }
    }
}
