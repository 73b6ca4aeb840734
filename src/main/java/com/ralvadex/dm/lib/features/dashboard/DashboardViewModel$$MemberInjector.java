/*
 * Fills the four injected fields of DashboardViewModel (geocodingApi, wizard, router, analytics)
 * by looking up each type in the given scope. The factory calls it right after construction,
 * passing the scope it used for the constructor.
 */
package com.ralvadex.dm.lib.features.dashboard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardViewModel$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.dashboard.DashboardViewModel> {
  @Override public void inject(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel target, Scope scope) {
    target.geocodingApi = (com.ralvadex.dm.lib.commons.geocoding.GeocodingApi) scope.getInstance(com.ralvadex.dm.lib.commons.geocoding.GeocodingApi.class);
    target.wizard = (com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard) scope.getInstance(com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard.class);
    target.router = (com.ralvadex.dm.lib.commons.routing.MainRouter) scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    target.analytics = (com.ralvadex.dm.lib.commons.analytics.Analytics) scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
  }
}
