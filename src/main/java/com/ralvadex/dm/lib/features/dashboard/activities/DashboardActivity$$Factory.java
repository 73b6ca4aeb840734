/*
 * Creates DashboardActivity objects for Toothpick by calling the no-argument constructor and then
 * letting DashboardActivity$$MemberInjector fill the base-class and dashboard fields from the
 * caller's scope, which getTargetScope returns unchanged. Neither annotation flag is set, so the
 * factory requests no scoping.
 */
package com.ralvadex.dm.lib.features.dashboard.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardActivity$$Factory implements Factory<DashboardActivity> {
  private MemberInjector<DashboardActivity> memberInjector = new DashboardActivity$$MemberInjector();

  @Override public DashboardActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DashboardActivity dashboardActivity = new DashboardActivity();
    memberInjector.inject(dashboardActivity, targetScope);
    return dashboardActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
