/*
 * Creates ServiceHistoryBanFragment instances for Toothpick. createInstance builds the fragment
 * with its no-argument constructor and fills its injected fields from the scope that
 * getTargetScope returns unchanged.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryBanFragment$$Factory implements Factory<ServiceHistoryBanFragment> {
  private MemberInjector<ServiceHistoryBanFragment> memberInjector = new ServiceHistoryBanFragment$$MemberInjector();

  public ServiceHistoryBanFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceHistoryBanFragment fragment = new ServiceHistoryBanFragment();
    // Injection runs before the return, so the fragment handed back already has its fields set.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
