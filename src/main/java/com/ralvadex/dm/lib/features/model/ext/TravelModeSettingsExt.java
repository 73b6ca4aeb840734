/*
 * Reads the travel mode hour and minute, using 9 and 0 when the settings object is missing, so a
 * null item reads as 09:00.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.TravelModeSettings;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class TravelModeSettingsExt {

    /**
     * Private constructor: the class only holds static helpers.
     */
    private TravelModeSettingsExt() {
    }

    public static int getHours(TravelModeSettings item) {
        return Optional.ofNullable(item)
                .map(TravelModeSettings::getHour)
                .orElse(9);
    }

    public static int getMinutes(TravelModeSettings item) {
        return Optional.ofNullable(item)
                .map(TravelModeSettings::getMinute)
                .orElse(0);
    }
}
