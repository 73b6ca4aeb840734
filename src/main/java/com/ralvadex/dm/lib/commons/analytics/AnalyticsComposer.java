/*
 * Sends each analytics call to a list of AnalyticsSender instances after resolving every resource
 * id to a string through the given Resources. A single enabled flag on the composer gates every
 * call: when it is false, nothing is resolved and no sender is called. Only log also checks each
 * sender's own isEnabled. The other calls reach disabled senders too, and those senders apply
 * their own checks.
 */
package com.ralvadex.dm.lib.commons.analytics;

import android.app.Activity;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsComposer implements Analytics {

    private final Resources resources;

    /**
     * Set at construction and changed later only through setEnabled.
     */
    private boolean isEnabled;

    private final List<AnalyticsSender> analyticsSenders;

    public AnalyticsComposer(Resources resources, boolean isEnabled, List<AnalyticsSender> analyticsSenders) {
        this.resources = resources;
        this.isEnabled = isEnabled;
        this.analyticsSenders = analyticsSenders;
    }

    @Override
    public void log(int eventNameRes, AnalyticParam... params) {

        if (isEnabled) {
            final String eventName = resources.getString(eventNameRes);

            // Stays null only when params itself is null, so senders receive null rather than a
            // map. A call with no varargs, such as log(id), passes an empty array and so gives an
            // empty map.
            Map<String, String> paramsMap = null;
            if (params != null) {
                paramsMap = new HashMap<>();
                for (AnalyticParam param : params) {
                    // Key and value are both string ids. Two params whose key ids resolve to the
                    // same name collide, and the later value overwrites the earlier one.
                    paramsMap.put(resources.getString(param.key), resources.getString(param.value));
                }
            }

            // Every sender gets the same map instance, so a sender that changed it would affect
            // those after it.
            for (AnalyticsSender sender : analyticsSenders) {
                if (sender.isEnabled()) {
                    sender.log(eventName, paramsMap);
                }
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void setCurrentScreen(Activity activity, int nameRes, Class<?> minscClass) {
        if (isEnabled) {
            for (AnalyticsSender sender : analyticsSenders) {
                // The screen name is resolved once per sender; the Class is passed through
                // unchanged.
                sender.setCurrentScreen(activity, resources.getString(nameRes), minscClass);
            }
        }
    }

    @Override
    public void setUserProperty(int propertyNameRes, String value) {
        if (isEnabled) {
            for (AnalyticsSender sender : analyticsSenders) {
                sender.setUserProperty(resources.getString(propertyNameRes), value);
            }
        }
    }

    @Override
    public void setUserProperty(int propertyNameRes, int valueRes) {
        if (isEnabled) {
            for (AnalyticsSender sender : analyticsSenders) {
                sender.setUserProperty(resources.getString(propertyNameRes), resources.getString(valueRes));
            }
        }
    }
}
