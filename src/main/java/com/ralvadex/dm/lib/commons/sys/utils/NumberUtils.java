/*
 * Formats numbers with java.text NumberFormat for the default locale or a given one. Every method
 * passes its locale through getLocale, which replaces an Arabic language with English so the
 * digits stay Western. MIN_FRACTION and MAX_FRACTION make getDecimal's default exactly two
 * fraction digits.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {
    public static final int MIN_FRACTION = 2;
    public static final int MAX_FRACTION = 2;

    private static Locale getLocale(Locale locale) {
        Locale defaultLocale = Locale.getDefault();

        if (locale == null) {
            locale = defaultLocale;
        }

        // Only the language is checked, so ar_EG becomes plain "en", and the country is dropped
        // along with it.
        return locale.getLanguage().startsWith("ar")
                ? new Locale("en")
                : locale;
    }

    public static String getInteger(int value) {
        return NumberFormat.getInstance(getLocale(null)).format(value);
    }

    /**
     * Uses NumberFormat's default HALF_EVEN rounding, so 2.5 gives "2" and 3.5 gives "4".
     */
    public static String getRoundDecimal(double value) {
        return getDecimal(value, 0);
    }

    public static String getNumber(double val, int fractionCount) {
        NumberFormat format = DecimalFormat.getInstance(getLocale(null));
        // Only the maximum is set, so trailing zeros are dropped: 1.50 with 2 gives "1.5".
        format.setMaximumFractionDigits(fractionCount);
        return format.format(val);
    }

    public static String getDecimal(double value) {
        return getDecimalByLocal(value, NumberUtils.MIN_FRACTION, NumberUtils.MAX_FRACTION, getLocale(null));
    }

    public static String getDecimal(double value, int fraction) {
        return getDecimalByLocal(value, fraction, fraction, getLocale(null));
    }

    public static String getDecimalByLocal(Number value, int minFractionDigits, int maxFractionDigits,
                                           Locale locale) {
        NumberFormat format = NumberFormat.getInstance(getLocale(locale));
        // Negative counts are raised to 0. The minimum is set before the maximum, so when min >
        // max the maximum wins and lowers the minimum to it.
        maxFractionDigits = maxFractionDigits < 0 ? 0 : maxFractionDigits;
        minFractionDigits = minFractionDigits < 0 ? 0 : minFractionDigits;

        format.setMinimumFractionDigits(minFractionDigits);
        format.setMaximumFractionDigits(maxFractionDigits);

        return format.format(value);
    }

    /**
     * True only for what Integer.valueOf accepts: an optional sign and decimal digits within int
     * range. Null gives false, because valueOf throws NumberFormatException for it.
     */
    public static boolean isInteger(String maybeNumber) {
        try {
            Integer.valueOf(maybeNumber);
        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }
}
