/*
 * NONE when idle; otherwise marks an engine start or stop underway.
 */
package com.ralvadex.dm.lib.features.rcc.models;

public enum EngineProgressState {
    NONE,
    STARTING,
    STOPPING
}
