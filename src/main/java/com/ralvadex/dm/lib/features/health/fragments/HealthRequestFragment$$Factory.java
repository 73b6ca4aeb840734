/*
 * Builds HealthRequestFragment instances for Toothpick. Each call constructs a fresh fragment and
 * injects its fields through HealthRequestFragment$$MemberInjector, using the scope returned by
 * getTargetScope.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class HealthRequestFragment$$Factory implements Factory<HealthRequestFragment> {
  private MemberInjector<HealthRequestFragment> memberInjector = new HealthRequestFragment$$MemberInjector();

  @Override public HealthRequestFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HealthRequestFragment healthRequestFragment = new HealthRequestFragment();
    memberInjector.inject(healthRequestFragment, targetScope);
    return healthRequestFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the factory reports no scope or singleton annotation for this
   * fragment.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
