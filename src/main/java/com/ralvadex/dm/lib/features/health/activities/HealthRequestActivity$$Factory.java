/*
 * Toothpick factory for HealthRequestActivity. It creates the activity with its no-argument
 * constructor and injects its fields through HealthRequestActivity$$MemberInjector in the given
 * scope. It declares no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.health.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HealthRequestActivity$$Factory implements Factory<HealthRequestActivity> {
  /**
   * The same injector is shared by every instance this factory creates.
   */
  private MemberInjector<HealthRequestActivity> memberInjector = new HealthRequestActivity$$MemberInjector();

  @Override
  public HealthRequestActivity createInstance(Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    HealthRequestActivity healthRequestActivity = new HealthRequestActivity();
    memberInjector.inject(healthRequestActivity, targetScope);
    return healthRequestActivity;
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
