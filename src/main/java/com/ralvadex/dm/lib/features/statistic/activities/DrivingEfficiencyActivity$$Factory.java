/*
 * Creates DrivingEfficiencyActivity objects for Toothpick: createInstance calls the no-argument
 * constructor, then hands the new object to the matching member injector, which fills its injected
 * fields from the scope.
 */
package com.ralvadex.dm.lib.features.statistic.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DrivingEfficiencyActivity$$Factory implements Factory<com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity> {
  /**
   * One injector is kept and reused for every object this factory builds.
   */
  private MemberInjector<com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity> memberInjector =
      (MemberInjector) new com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity$$MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity createInstance(Scope scope) {
    // getTargetScope returns its argument, so fields come from the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity target = new com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * With both flags false, each request yields a new, unscoped instance rather than a cached one.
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
