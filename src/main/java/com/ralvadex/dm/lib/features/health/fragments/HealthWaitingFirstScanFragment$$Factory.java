/*
 * Creates HealthWaitingFirstScanFragment instances for Toothpick. It constructs a new fragment on
 * each call and then has HealthWaitingFirstScanFragment$$MemberInjector fill its fields from the
 * scope returned by getTargetScope, which is the caller's own scope.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class HealthWaitingFirstScanFragment$$Factory implements Factory<HealthWaitingFirstScanFragment> {
  private MemberInjector<HealthWaitingFirstScanFragment> memberInjector = new HealthWaitingFirstScanFragment$$MemberInjector();

  @Override public HealthWaitingFirstScanFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HealthWaitingFirstScanFragment healthWaitingFirstScanFragment = new HealthWaitingFirstScanFragment();
    memberInjector.inject(healthWaitingFirstScanFragment, targetScope);
    return healthWaitingFirstScanFragment;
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
