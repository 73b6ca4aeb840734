/*
 * Receives the start of a camera move with its reason, each movement step, and idle.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.map.CameraMoveReason;

public interface OnCameraMoveListener {
    void onCameraMoveStarted(CameraMoveReason reason);

    void onCameraMove();

    void onCameraIdleListener();
}
