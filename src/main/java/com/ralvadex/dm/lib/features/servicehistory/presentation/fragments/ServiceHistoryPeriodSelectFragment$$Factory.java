/*
 * Creates ServiceHistoryPeriodSelectFragment instances for Toothpick. createInstance builds the
 * fragment with its no-argument constructor and passes it to the period-select member injector,
 * using the given scope unchanged as the target scope.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryPeriodSelectFragment$$Factory implements Factory<ServiceHistoryPeriodSelectFragment> {
  private MemberInjector<ServiceHistoryPeriodSelectFragment> memberInjector = new ServiceHistoryPeriodSelectFragment$$MemberInjector();

  @Override public ServiceHistoryPeriodSelectFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceHistoryPeriodSelectFragment fragment = new ServiceHistoryPeriodSelectFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, the fragment is tied to no particular scope and no instance is reused
   * per scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
