// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.maps;

import android.os.Parcel;
import android.os.Parcelable;

/** Options for a new map; the app only passes the defaults along in a Bundle. */
public class MapboxMapOptions implements Parcelable {

    public static final Creator<MapboxMapOptions> CREATOR = new Creator<MapboxMapOptions>() {
        @Override
        public MapboxMapOptions createFromParcel(Parcel in) {
            return new MapboxMapOptions();
        }

        @Override
        public MapboxMapOptions[] newArray(int size) {
            return new MapboxMapOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
