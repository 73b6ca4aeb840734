/*
 * Picker range modes, each with an integer code; of() looks codes up in a map filled from values()
 * when the class loads, and logs an unknown code and returns FullRange instead.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import android.util.SparseArray;

import timber.log.Timber;

public enum Mode {
    Future(2),
    Past(1),
    FullRange(0);

    final int code;

    Mode(int code) {
        this.code = code;
    }

    private static SparseArray<Mode> codesMapping = new SparseArray<>();

    static {
        for (Mode mode : values()) {
            codesMapping.put(mode.code, mode);
        }
    }

    public static Mode of(int code) {
        Mode of = codesMapping.get(code);
        if (of != null) {
            return of;
        } else {
            Timber.wtf("Unknown code %d for enum; Return FullRange as default;", code);
            return FullRange;
        }
    }
}
