/*
 * One analytics back end receiving strings that are already resolved; in log, params may be null.
 */
package com.ralvadex.dm.lib.commons.analytics;

import android.app.Activity;

import java.util.Map;

public interface AnalyticsSender {
    void log(String eventName, Map<String, String> params);

    boolean isEnabled();

    void setCurrentScreen(Activity activity, String name, Class<?> minscClass);

    void setUserProperty(String name, String value);
}
