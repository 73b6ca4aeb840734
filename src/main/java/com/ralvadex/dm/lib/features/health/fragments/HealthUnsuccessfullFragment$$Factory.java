/*
 * Produces HealthUnsuccessfullFragment instances for Toothpick. It constructs the fragment and
 * then injects it in the caller's scope through the paired member injector, so the view model
 * field is set before the fragment is returned.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class HealthUnsuccessfullFragment$$Factory implements Factory<HealthUnsuccessfullFragment> {
  private MemberInjector<HealthUnsuccessfullFragment> memberInjector = new HealthUnsuccessfullFragment$$MemberInjector();

  @Override public HealthUnsuccessfullFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HealthUnsuccessfullFragment healthUnsuccessfullFragment = new HealthUnsuccessfullFragment();
    memberInjector.inject(healthUnsuccessfullFragment, targetScope);
    return healthUnsuccessfullFragment;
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
