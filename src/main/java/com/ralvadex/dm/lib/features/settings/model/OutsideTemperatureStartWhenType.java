/*
 * Lists the outside-temperature conditions a start can use and maps each to a display string
 * resource; ABOVE and BELOW get their own strings, while NONE falls through to R.string.empty.
 */
package com.ralvadex.dm.lib.features.settings.model;

import com.ralvadex.dm.lib.R;

/**
 * Outside temperature condition types for a start
 */
public enum OutsideTemperatureStartWhenType {

    ABOVE,
    BELOW,
    NONE;


    /* ----------------------------------------------------------
     *  Public
     * ---------------------------------------------------------- */
    public int getNameResId() {
        switch (this) {
            case ABOVE:
                return R.string.settings_temperature_above;
            case BELOW:
                return R.string.settings_temperature_below;
        }

        return R.string.empty;
    }
}
