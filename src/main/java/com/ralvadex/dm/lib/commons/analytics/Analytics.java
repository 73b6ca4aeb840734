/*
 * Declares analytics calls that take string resource ids for event, screen and property names and
 * values, leaving resolution to strings to the implementation.
 */
package com.ralvadex.dm.lib.commons.analytics;

import android.app.Activity;

public interface Analytics {

    void log(int eventNameRes, AnalyticParam... params);

    boolean isEnabled();

    void setEnabled(boolean isEnabled);

    void setCurrentScreen(Activity activity, int nameRes, Class<?> minscClass);

    void setUserProperty(int propertyNameRes, String value);

    void setUserProperty(int propertyNameRes, int valueRes);

}
