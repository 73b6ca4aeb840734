package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Only two values. A null state is drawn as closed by LockStateExt.
 */
public enum LockState {

    /**
     * Lock is currently unlocked
     */
    UNLOCKED,

    /**
     * Lock is currently locked
     */
    LOCKED
}
