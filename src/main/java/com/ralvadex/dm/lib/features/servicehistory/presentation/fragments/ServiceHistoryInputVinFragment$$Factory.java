/*
 * Creates ServiceHistoryInputVinFragment instances for Toothpick. createInstance builds the
 * fragment with its no-argument constructor and passes it to the paired member injector, using the
 * caller's scope unchanged as the target scope.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryInputVinFragment$$Factory implements Factory<ServiceHistoryInputVinFragment> {
  private MemberInjector<ServiceHistoryInputVinFragment> memberInjector = new ServiceHistoryInputVinFragment$$MemberInjector();

  @Override public ServiceHistoryInputVinFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceHistoryInputVinFragment fragment = new ServiceHistoryInputVinFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, Toothpick ties the fragment to no particular scope and keeps no single
   * instance per scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
