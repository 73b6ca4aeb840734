/*
 * Creates DailyDrivingEfficiencyFragment objects for Toothpick: createInstance calls the
 * no-argument constructor, then passes the object to the matching member injector, which sets its
 * fields from the scope.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DailyDrivingEfficiencyFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment> {
  /**
   * A single injector is created with the factory and used for every instance.
   */
  private MemberInjector<com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment> memberInjector =
      (MemberInjector) new com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment$$MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment createInstance(Scope scope) {
    // The target scope is the given scope unchanged, so injection reads from where the request
    // came from.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment target = new com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * Both flags are false, so no instance is tied to a scope or kept as a singleton.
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
