/*
 * Toothpick factory for HealthActivity. createInstance constructs the activity with its
 * no-argument constructor, then fills its injected fields through HealthActivity$$MemberInjector,
 * using the caller's scope unchanged.
 */
package com.ralvadex.dm.lib.features.health.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HealthActivity$$Factory implements Factory<HealthActivity> {
  /**
   * One member injector instance is reused for every activity this factory builds.
   */
  private MemberInjector<HealthActivity> memberInjector = new HealthActivity$$MemberInjector();

  @Override
  public HealthActivity createInstance(Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    HealthActivity healthActivity = new HealthActivity();
    memberInjector.inject(healthActivity, targetScope);
    return healthActivity;
  }

  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
