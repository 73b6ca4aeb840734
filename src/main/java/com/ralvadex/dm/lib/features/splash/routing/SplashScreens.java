/*
 * Holds the string keys that name splash screens for navigation, plus the Bundle keys under which
 * SplashViewModel.init reads a push payload and a country-change flag.
 */
package com.ralvadex.dm.lib.features.splash.routing;

public class SplashScreens {
    public static final String KEY_SPLASH = "KEY_SPLASH";

    public static final String BUNDLE_PUSH           = "PUSH";
    public static final String BUNDLE_CHANGE_COUNTRY = "CHANGE_COUNTRY";

    public static final String KEY_UNSUPPORTED_CUSTOMER = "KEY_UNSUPPORTED_CUSTOMER";
    public static final String KEY_EXPIRED_API_VERSION  = "KEY_EXPIRED_API_VERSION";
}
