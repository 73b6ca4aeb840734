package com.ralvadex.dm.lib.features.roadassist.models;

/**
 * Which road assistance screen is shown.
 */
public enum RoadAssistState {
    MAP_LIST,
    MAP,
    LIST,
    CONNECTING,
    MEMBERSHIP_EXPIRED,
    PROVE_OF_OWNERSHIP
}
