/*
 * Toothpick factory that creates a HealthHistoryFragment with its no-argument constructor and
 * member-injects it in the scope passed in. It has no scope annotation and no singleton flag, so
 * every createInstance call produces a separate fragment.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HealthHistoryFragment$$Factory implements Factory<HealthHistoryFragment> {
  private MemberInjector<HealthHistoryFragment> memberInjector =
      new HealthHistoryFragment$$MemberInjector();

  @Override public HealthHistoryFragment createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    HealthHistoryFragment healthHistoryFragment = new HealthHistoryFragment();
    // Injection happens before return, so callers never get a fragment with unset fields.
    memberInjector.inject(healthHistoryFragment, parentScope);
    return healthHistoryFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
