/*
 * Holds a screen key together with its argument Bundle for MainRouter; the key-only constructor
 * supplies an empty Bundle, so data is not null from that path.
 */
package com.ralvadex.dm.lib.commons.routing;

import android.os.Bundle;

public class ScreenStruct {

    public final String screenKey;
    public final Bundle data;

    public ScreenStruct(String screenKey, Bundle data) {
        this.screenKey = screenKey;
        this.data = data;
    }

    public ScreenStruct(String screenKey) {
        this.screenKey = screenKey;
        this.data = new Bundle();
    }
}
