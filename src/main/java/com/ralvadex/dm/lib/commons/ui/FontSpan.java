package com.ralvadex.dm.lib.commons.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in the given typeface. A null typeface leaves the text as it is.
 */
public class FontSpan extends MetricAffectingSpan {
    private final Typeface font;

    public FontSpan(Typeface font) {
        this.font = font;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        if (font != null) {
            paint.setTypeface(font);
        }
    }
}
