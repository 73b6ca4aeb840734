/*
 * Creates RouteDrivingEfficiencyFragment objects for Toothpick: createInstance calls the
 * no-argument constructor, then passes the object to the matching member injector so its fields
 * are set from the scope.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RouteDrivingEfficiencyFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment> {
  /**
   * One injector is built with the factory and reused for each instance it creates.
   */
  private MemberInjector<com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment> memberInjector =
      (MemberInjector) new com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment$$MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment createInstance(
      Scope scope) {
    // The scope passed in is used as is; getTargetScope adds no lookup.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment target = new com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * Neither flag is set, so every request returns a new, unscoped fragment.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
