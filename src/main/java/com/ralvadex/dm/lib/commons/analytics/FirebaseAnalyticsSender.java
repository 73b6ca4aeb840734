/*
 * Forwards analytics calls to the FirebaseAnalytics instance for the given context, and does
 * nothing at all when it was constructed disabled. Event parameters are copied into a Bundle as
 * string extras, and the screen class is reported by its simple name.
 */
package com.ralvadex.dm.lib.commons.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class FirebaseAnalyticsSender implements AnalyticsSender {

    private final FirebaseAnalytics firebaseAnalytics;

    private final boolean isEnabled;

    public FirebaseAnalyticsSender(Context context, boolean isEnabled) {
        // The FirebaseAnalytics instance is obtained here even when isEnabled is false.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.isEnabled = isEnabled;
    }

    @Override
    public void log(String eventName, Map<String, String> params) {
        if (isEnabled) {
            Bundle bundle = new Bundle();
            // A null map still logs the event, with an empty Bundle.
            if (params != null) {
                for (String key : params.keySet()) {
                    bundle.putString(key, params.get(key));
                }
            }
            firebaseAnalytics.logEvent(eventName, bundle);
        }
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void setCurrentScreen(Activity activity, String name, Class<?> minscClass) {
        if (isEnabled) {
            // Only the simple class name is sent; a null class passes null as the screen class.
            final String screenName = minscClass != null ? minscClass.getSimpleName() : null;
            firebaseAnalytics.setCurrentScreen(activity, name, screenName);
        }
    }

    @Override
    public void setUserProperty(String name, String value) {
        if (isEnabled) {
            firebaseAnalytics.setUserProperty(name, value);
        }
    }
}
