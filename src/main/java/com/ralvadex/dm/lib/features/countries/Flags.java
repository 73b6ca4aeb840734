package com.ralvadex.dm.lib.features.countries;

import com.ralvadex.dm.lib.R;

import java.util.Locale;

/**
 * Flag drawables are named after the ISO 3166 country code, e.g. flag_nl for "NL".
 */
public class Flags {

    /**
     * Returns 0 (no image) for a null code or a country without a flag drawable.
     */
    public static int getFlagResId(String countryCode) {
        if (countryCode == null) {
            return 0;
        }
        try {
            return R.drawable.class.getField("flag_" + countryCode.toLowerCase(Locale.ROOT)).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
