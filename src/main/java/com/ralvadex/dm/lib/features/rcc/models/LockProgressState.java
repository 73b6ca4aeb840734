package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Tracks a lock or unlock still under way, apart from the settled LockState.
 */
public enum LockProgressState {

    /**
     * Lock state is not in progress
     */
    NONE,

    /**
     * Lock state is locking
     */
    LOCKING,

    /**
     * Lock state is unlocking
     */
    UNLOCKING
}
