/*
 * Fills AnalyticsProvider's two fields from the given scope, looking each up by type alone, so
 * both types must resolve there before get() builds the Analytics object.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.app.Application;

import com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$AnalyticsProvider$$MemberInjector implements MemberInjector<ApplicationModule.AnalyticsProvider> {
  @Override public void inject(ApplicationModule.AnalyticsProvider target, Scope scope) {
    // An unnamed lookup, matching bind(Application.class) in ApplicationModule.
    target.context = scope.getInstance(Application.class);
    target.analyticsSendersProvider = scope.getInstance(AnalyticsSendersProvider.class);
  }
}
