/*
 * Creates ServiceHistoryListFragment instances for Toothpick. createInstance builds the fragment
 * with its no-argument constructor and passes it to the list member injector, using the given
 * scope as the target scope.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryListFragment$$Factory implements Factory<ServiceHistoryListFragment> {
  private MemberInjector<ServiceHistoryListFragment> memberInjector = new ServiceHistoryListFragment$$MemberInjector();

  @Override public ServiceHistoryListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceHistoryListFragment fragment = new ServiceHistoryListFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, the fragment is bound to no particular scope and no instance is kept
   * per scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
