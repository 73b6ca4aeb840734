/*
 * Holds two string resource ids, an event parameter name and its value, which AnalyticsComposer
 * resolves to strings.
 */
package com.ralvadex.dm.lib.commons.analytics;

public class AnalyticParam {
    public final int key;
    public final int value;

    public AnalyticParam(int key, int value) {
        this.key = key;
        this.value = value;
    }
}
