/*
 * Answers two yes-or-no device questions from platform state: whether a debugger is involved, and
 * whether the Build values look like an emulator. Both methods are static and read no state of
 * their own.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.os.Build;
import android.os.Debug;

/**
 * Device checks of the security report.
 */
public final class OSUtils {

    private OSUtils() {
    }

    public static boolean checkDebugger() {
        // True when a debugger is attached, or when the app is paused waiting for one.
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /**
     * True for the build values the SDK emulators and Genymotion report.
     */
    public static boolean isEmulator() {
        // Any single match returns true. BRAND and DEVICE only count when both start with
        // "generic".
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
