package com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators;

import java.util.Locale;

public final class IndicatorTypeExt {

    private IndicatorTypeExt() {
    }

    /**
     * The indicator's part of its drawable names: the JSON name in lower case, for example
     * "evbatterylevelpercents" for EV_BATTERY_LEVEL_PERCENTS.
     */
    public static String getResName(IndicatorType type) {
        return type.name().replace("_", "").toLowerCase(Locale.US);
    }
}
