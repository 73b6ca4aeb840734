/*
 * Holds two values, BLINKING and READY, and has no fields or methods.
 */
package com.ralvadex.dm.lib.features.rcc.models;

public enum BlinkState {
    BLINKING, READY
}
