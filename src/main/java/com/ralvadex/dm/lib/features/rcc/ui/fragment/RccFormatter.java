/*
 * Turns fuel, speed and temperature values and the engine state into display text. The three value
 * methods delegate to the injected ValuesFormatter and fall back to a shared not-available string
 * for null input. getEngineButtonText builds a two-line styled label. Its first line is shrunk
 * until the longer of the start and stop words fits the button width, so the size stays the same
 * whichever word is shown.
 */
package com.ralvadex.dm.lib.features.rcc.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import javax.inject.Inject;

public class RccFormatter {

    private final Context context;
    /**
     * Strings and dimensions come from the application context, while the given context is kept
     * for styles and text measurement.
     */
    private final Resources res;
    @Inject ValuesFormatter valuesFormatter;

    @Inject public RccFormatter(Context context) {
        res = context.getApplicationContext().getResources();
        this.context = context;
    }

    /**
     * valuesFormatter is set by field injection after the constructor returns, so these methods
     * rely on injection having finished.
     */
    public String fuel(Number fuelValue) {
        if (fuelValue != null) {
            return valuesFormatter.formatVolume(fuelValue);
        } else {
            return res.getString(R.string.rcc_indication_not_available);
        }
    }

    public String speed(Number speedValue) {
        if (speedValue != null) {
            return valuesFormatter.formatSpeedFull(speedValue);
        } else {
            return res.getString(R.string.rcc_indication_not_available);
        }
    }

    public String temperature(Number temperature) {
        if (temperature != null) {
            return valuesFormatter.formatTemperature(temperature);
        } else {
            return res.getString(R.string.rcc_indication_not_available);
        }
    }

    public SpannableString getEngineButtonText(boolean dataReady) {
        TextAppearance textAppearance = new TextAppearance(context, R.style.Vanilla_TextAppearance_Headline1_Light);
        TextAppearance textAppearanceSecond = new TextAppearance(context, R.style.Vanilla_TextAppearance_Footnote_Light);

        String textStart = res.getString(R.string.rcc_start);
        String textStop = res.getString(R.string.rcc_stop);
        // Sizing uses the longer word. When both words are the same length, the stop text is
        // measured.
        String text = (textStart.length() > textStop.length() ? textStart : textStop);
        // Width left inside the button after one offset on each side. For example, a 120px width
        // with 12px offsets gives 96px for the text.
        float maxSizeWidth = res.getDimension(R.dimen.start_stop_width) - res.getDimension(R.dimen.offset_12) * 2;
        textAppearance = adjustTextAppearanceSizeToWidth(text, textAppearance, maxSizeWidth);

        text = (dataReady ? res.getString(R.string.rcc_stop) : res.getString(R.string.rcc_start));

        String value = text.toUpperCase() + '\n' + res.getString(R.string.rcc_engine);
        // value always contains the newline, so secondLineStart ends the upper-cased first line,
        // and the second line's spans start at the newline itself.
        int secondLineStart = value.indexOf('\n');

        SpannableString result = new SpannableString(value);

        if (secondLineStart >= 0) {
            // The first line gets the adjusted appearance plus an explicit size span, so the
            // shrunk size takes effect. The second line keeps the footnote style with no size
            // span.
            result.setSpan(textAppearance.toTextAppearanceSpan(context), 0, secondLineStart, 0);
            result.setSpan(textAppearance.toFontSpan(), 0, secondLineStart, 0);
            result.setSpan(textAppearance.toTextSizeSpan(), 0, secondLineStart, 0);

            result.setSpan(textAppearanceSecond.toTextAppearanceSpan(context), secondLineStart, value.length(), 0);
            result.setSpan(textAppearanceSecond.toFontSpan(), secondLineStart, value.length(), 0);
        }

        return result;
    }

    /**
     * Lowers the text size by one unit per step and re-measures with a fresh paint each time,
     * stopping once the width is at most maxSizeWidth. Empty text is returned unchanged. For
     * example, size 40 measuring 110 against a 96 limit steps through 39, 38 and so on until it
     * fits.
     */
    private TextAppearance adjustTextAppearanceSizeToWidth(String text, TextAppearance textAppearance, float maxSizeWidth) {
        if (text.isEmpty()) {
            return textAppearance;
        }
        float textSize = textAppearance.toTextPaint(context).measureText(text);
        while (textSize > maxSizeWidth) {
            textAppearance = textAppearance.withTextSize(context, textAppearance.getTextSize() - 1);
            textSize = textAppearance.toTextPaint(context).measureText(text);
        }
        return textAppearance;
    }

}
