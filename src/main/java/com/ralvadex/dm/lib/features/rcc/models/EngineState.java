/*
 * Holds two values recording whether the engine is started or stopped.
 */
package com.ralvadex.dm.lib.features.rcc.models;

public enum EngineState {
    STARTED, STOPPED
}
