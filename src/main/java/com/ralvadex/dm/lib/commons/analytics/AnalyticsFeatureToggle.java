/*
 * Fixed feature switches for the analytics back ends; both methods always return true.
 */
package com.ralvadex.dm.lib.commons.analytics;

public class AnalyticsFeatureToggle {


    public boolean isFirebase() {
        return true;
    }

    public boolean isFabric() {
        return true;
    }
}
