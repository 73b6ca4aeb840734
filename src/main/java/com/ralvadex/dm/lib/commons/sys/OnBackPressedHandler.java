/*
 * Single-method callback, onBack, with no arguments or result.
 */
package com.ralvadex.dm.lib.commons.sys;

public interface OnBackPressedHandler {
    void onBack();
}
