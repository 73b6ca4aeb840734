/*
 * Holds text style values taken from a style resource (size, color, all-caps flag, letter spacing
 * and font) and turns them into a Paint, a TextPaint or text spans. The Context constructor reads
 * the attributes with fallbacks, while the other constructor takes the values directly together
 * with an already resolved Typeface. The Typeface is resolved lazily by getFont and cached in the
 * font field, so toFontSpan carries a font only once getFont has run, directly or through toPaint,
 * toTextPaint or withTextSize, or when one was passed in.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.FontRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FontSpan;

public class TextAppearance {
    private final int styleId;
    private final int textSize;
    @ColorInt
    private final int textColor;
    private final boolean textAllCaps;
    private final float spacing;
    @FontRes
    private int fontResId;

    private Typeface font;

    public TextAppearance(Context context, int styleId) {
        this.styleId = styleId;
        TypedArray a = context.obtainStyledAttributes(styleId, R.styleable.BaseTextAppearance);
        // Each attribute has a fallback: the text_14 dimension, the txt_primary color, no all
        // caps, 0 spacing and the roboto_regular font.
        this.textSize = a.getDimensionPixelSize(R.styleable.BaseTextAppearance_android_textSize, context.getResources().getDimensionPixelSize(R.dimen.text_14));
        this.textColor = a.getColor(R.styleable.BaseTextAppearance_android_textColor, ContextCompat.getColor(context, R.color.txt_primary));
        this.textAllCaps = a.getBoolean(R.styleable.BaseTextAppearance_android_textAllCaps, false);
        // The value is handed to setLetterSpacing, which measures spacing in ems.
        this.spacing = a.getFloat(R.styleable.BaseTextAppearance_android_spacing, 0f);
        this.fontResId = a.getResourceId(R.styleable.BaseTextAppearance_android_fontFamily, R.font.roboto_regular);
        a.recycle();
    }

    /**
     * fontResId is not set here, so this instance relies on the font passed in.
     */
    public TextAppearance(int styleId, int textSize, int textColor, boolean textAllCaps, float spacing, Typeface font) {
        this.styleId = styleId;
        this.textSize = textSize;
        this.textColor = textColor;
        this.textAllCaps = textAllCaps;
        this.spacing = spacing;
        this.font = font;
    }

    /**
     * Reads the style resource id at index, falling back to defValue, and loads that style.
     */
    public static TextAppearance obtainTextAppearance(Context context, TypedArray a, int index, int defValue) {
        return new TextAppearance(context, a.getResourceId(index, defValue));
    }

    public int getTextSize() {
        return textSize;
    }

    @ColorInt
    public int getTextColor() {
        return textColor;
    }

    public boolean isTextAllCaps() {
        return textAllCaps;
    }

    public float getSpacing() {
        return spacing;
    }

    public Typeface getFont(Context context) {
        // Once a font has been resolved or passed in, it is returned without any further lookup.
        if (this.font != null) return font;

        // A restricted context skips the lookup by resource id and goes straight to the fallback.
        if (!context.isRestricted()) {
            this.font = ResourcesCompat.getFont(context, fontResId);
        }

        if (font == null) {
            // Fall back to the default font
            font = ResourcesCompat.getFont(context, R.font.roboto_regular);
        }
        return font;
    }

    public TextAppearance withTextSize(Context context, int textSize) {
        // getFont is resolved before copying so the new instance already holds the font;
        // toTextAppearanceSpan on the copy still builds from styleId and so uses the style's size,
        // not this one.
        return new TextAppearance(styleId, textSize, textColor, textAllCaps, spacing, getFont(context));
    }

    public Paint toPaint(Context context) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // textAllCaps is not applied to the paint; callers read it through isTextAllCaps.
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setLetterSpacing(spacing);
        paint.setTypeface(getFont(context));
        return paint;
    }

    public TextPaint toTextPaint(Context context) {
        // TextPaint's copy constructor takes over every setting made in toPaint.
        return new TextPaint(toPaint(context));
    }

    public TextAppearanceSpan toTextAppearanceSpan(Context context) {
        return new TextAppearanceSpan(context, styleId);
    }

    public FontSpan toFontSpan() {
        return new FontSpan(font);
    }

    public AbsoluteSizeSpan toTextSizeSpan() {
        // The int constructor of AbsoluteSizeSpan treats the size as pixels, which matches the
        // pixel size read from the style.
        return new AbsoluteSizeSpan(textSize);
    }
}
