/*
 * Holds the help-and-support screen keys and builds the ScreenStruct values passed to
 * router.navigateTo. Sub-screen keys append a suffix to the base key, giving
 * "KEY_HELP_AND_SUPPORT_MAIN" and "KEY_HELP_AND_SUPPORT_UNAVAILABLE".
 */
package com.ralvadex.dm.lib.features.helpandsupport.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class HelpAndSupportScreens {

    public final String KEY_HELP_AND_SUPPORT = "KEY_HELP_AND_SUPPORT";
    public final String KEY_HELP_AND_SUPPORT_MAIN = KEY_HELP_AND_SUPPORT + "_MAIN";
    public final String KEY_HELP_AND_SUPPORT_UNAVAILABLE = KEY_HELP_AND_SUPPORT + "_UNAVAILABLE";

    public ScreenStruct createHelpAndSupport() {
        return new ScreenStruct(KEY_HELP_AND_SUPPORT);
    }

    public ScreenStruct createHelpAndSupportUnavailable() {
        // The unavailable screen is built with an empty Bundle, while the base screen is built
        // without one.
        return new ScreenStruct(KEY_HELP_AND_SUPPORT_UNAVAILABLE, new Bundle());
    }
}
