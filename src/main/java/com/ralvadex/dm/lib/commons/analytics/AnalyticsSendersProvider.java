/*
 * Builds the sender list for AnalyticsComposer. The list holds a LogcatAnalytics constructed
 * disabled, plus a FirebaseAnalyticsSender when the injected toggle is present and isFirebase
 * returns true. Each get call creates new sender instances.
 */
package com.ralvadex.dm.lib.commons.analytics;

import android.content.Context;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class AnalyticsSendersProvider implements Provider<List<AnalyticsSender>> {

    @Inject
    AnalyticsFeatureToggle analyticsFeatureToggle;

    @ApplicationContext
    @Inject
    Context context;

    @Override
    public List<AnalyticsSender> get() {
        List<AnalyticsSender> analyticsSenders = new ArrayList<>();

        analyticsSenders.add(new LogcatAnalytics(false));

        // If the fields were never injected, the toggle is null and only the Logcat sender is
        // returned.
        if (analyticsFeatureToggle != null && analyticsFeatureToggle.isFirebase()) {
            analyticsSenders.add(new FirebaseAnalyticsSender(context, true));
        }

        return analyticsSenders;
    }
}
