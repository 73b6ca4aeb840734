/*
 * Assigns AnalyticsSendersProvider's two injected fields from the scope: the Context bound under
 * the ApplicationContext qualifier name, and the AnalyticsFeatureToggle. It writes those
 * package-private fields directly, so they must not be made private.
 */
package com.ralvadex.dm.lib.commons.analytics;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"StaticInitializerReferencesSubClass", "ClassExplicitlyExtendsObject"})
public final class AnalyticsSendersProvider$$MemberInjector implements MemberInjector<AnalyticsSendersProvider> {
  @Override public void inject(AnalyticsSendersProvider target, Scope scope) {
    target.context = scope.getInstance(android.content.Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    target.analyticsFeatureToggle = scope.getInstance(com.ralvadex.dm.lib.commons.analytics.AnalyticsFeatureToggle.class);
  }
}
