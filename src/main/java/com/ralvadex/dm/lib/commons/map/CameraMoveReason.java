/*
 * The three causes reported when the map camera starts moving.
 */
package com.ralvadex.dm.lib.commons.map;

public enum CameraMoveReason {
    REASON_API_ANIMATION,
    REASON_DEVELOPER_ANIMATION,
    REASON_GESTURE
}
