// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

public class Icon {
    private final Bitmap bitmap;

    Icon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
