/*
 * Receives the captured map image as a Bitmap once the snapshot is ready.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import android.graphics.Bitmap;

public interface OnSnapshotReadyListener {
    void onSnapshotReady(Bitmap snapshot);
}
