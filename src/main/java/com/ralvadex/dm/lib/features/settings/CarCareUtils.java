/*
 * Holds int ids for car-care settings and clamps a turbo timer duration. A missing value or one
 * outside [min, max] yields min, not the nearest bound.
 */
package com.ralvadex.dm.lib.features.settings;

import com.melvitec.sdk.model.TurboTimerSettings;

public class CarCareUtils {

    public static final int AUTOMATIC_DOORS_OPENING = 0;
    public static final int AUTOMATIC_DOORS_LOCKING = 1;
    public static final int TRAVEL_MODE = 3;
    public static final int TURBO_TIMER = 4;

    /**
     * Example: min 1, max 5 and 7 minutes give 1, while 3 minutes gives 3. Null settings or null
     * minutes also give min.
     */
    public static int getTurboTimerDuration(final TurboTimerSettings settings, final int min, final int max) {
        if (settings != null &&
                settings.getMinutes() != null &&
                settings.getMinutes() >= min &&
                settings.getMinutes() <= max) {
            return settings.getMinutes();
        } else {
            return min;
        }
    }

    /**
     * Applies the same rule to a bare Integer; both bounds are inclusive, so settings equal to max
     * is returned unchanged.
     */
    public static int getTurboTimerDuration(final Integer settings, final int min, final int max) {
        if (settings == null) {
            return min;
        } else {
            if (settings >= min &&
                    settings <= max) {
                return settings;
            }
            return min;
        }
    }
}
