/*
 * Creates DashboardFragment objects for Toothpick: createInstance builds the fragment with its
 * no-argument constructor, then runs the member injector to fill its injected fields from the
 * scope passed in, which serves unchanged as the target scope.
 */
package com.ralvadex.dm.lib.features.dashboard.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardFragment$$Factory implements Factory<DashboardFragment> {
  private MemberInjector<DashboardFragment> memberInjector = new DashboardFragment$$MemberInjector();

  @Override public DashboardFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DashboardFragment dashboardFragment = new DashboardFragment();
    memberInjector.inject(dashboardFragment, targetScope);
    return dashboardFragment;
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
