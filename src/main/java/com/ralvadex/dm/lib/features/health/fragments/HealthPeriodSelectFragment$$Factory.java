/*
 * Creates HealthPeriodSelectFragment objects for Toothpick. createInstance calls the no-argument
 * constructor and then passes the new fragment to the paired member injector. The injector fills
 * the @Inject fields from the same scope the request came in on.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class HealthPeriodSelectFragment$$Factory implements Factory<HealthPeriodSelectFragment> {
  private MemberInjector<HealthPeriodSelectFragment> memberInjector = new HealthPeriodSelectFragment$$MemberInjector();

  @Override public HealthPeriodSelectFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HealthPeriodSelectFragment healthPeriodSelectFragment = new HealthPeriodSelectFragment();
    memberInjector.inject(healthPeriodSelectFragment, targetScope);
    return healthPeriodSelectFragment;
  }

  /**
   * Returns the caller's scope unchanged, so the fragment's dependencies resolve in whichever
   * scope asked for it.
   */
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
