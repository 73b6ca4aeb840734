// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.Locale;

/** Picks the language of the map's labels, as a name field such as "name_en". */
public class LocalizationPlugin {
    private String mapLanguage = "name";

    public LocalizationPlugin(MapView mapView, MapboxMap mapboxMap) {
    }

    public void matchMapLanguageWithDeviceDefault() {
        setMapLanguage("name_" + Locale.getDefault().getLanguage());
    }

    public void setMapLanguage(String mapLanguage) {
        this.mapLanguage = mapLanguage;
    }
}
