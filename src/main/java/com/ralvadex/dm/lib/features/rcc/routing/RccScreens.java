/*
 * Holds the RCC screen keys and builds the entry screen struct, keyed by KEY_RCC with an empty
 * argument bundle.
 */
package com.ralvadex.dm.lib.features.rcc.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

/**
 * Screens related to RCC
 */
public class RccScreens {
    public static final String KEY_RCC = "KEY_RCC";
    public static final String KEY_RCC_FRAGMENT = "KEY_RCC_FRAGMENT";

    public ScreenStruct createRcc() {
        return new ScreenStruct(KEY_RCC, new Bundle());
    }


}
