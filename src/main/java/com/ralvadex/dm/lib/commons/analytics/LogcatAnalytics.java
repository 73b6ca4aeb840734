/*
 * Writes analytics calls to the log through Timber. The enabled flag only controls whether event
 * parameters are printed. Event names, screen changes and user properties are logged either way,
 * so the disabled instance built by AnalyticsSendersProvider still logs every event name.
 */
package com.ralvadex.dm.lib.commons.analytics;

import android.app.Activity;

import java.util.Map;

import timber.log.Timber;

public class LogcatAnalytics implements AnalyticsSender {

    private final boolean isEnabled;

    public LogcatAnalytics(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void log(String eventName, Map<String, String> params) {
        Timber.i("event => %s", eventName);
        if (isEnabled && params != null) {
            for (String key : params.keySet()) {
                // One line per map entry, in the map's iteration order, which a HashMap does not
                // fix.
                Timber.i("============> param " + key + " -> " + params.get(key));
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void setCurrentScreen(Activity activity, String name, Class<?> minscClass) {
        // Logs the fully qualified class name, whereas the Firebase sender sends the simple name.
        final String screenClass = minscClass != null ? minscClass.getName() : null;
        Timber.i("set screen => name: %s; class: %s", name, screenClass);
    }

    @Override
    public void setUserProperty(String name, String value) {
        Timber.i("set user property => property: %s; value: %s", name, value);
    }

}
