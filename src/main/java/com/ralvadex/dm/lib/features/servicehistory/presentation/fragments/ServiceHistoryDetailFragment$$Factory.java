/*
 * Builds ServiceHistoryDetailFragment instances for Toothpick. The fragment is created with its
 * no-argument constructor, and its injected fields are filled through
 * ServiceHistoryDetailFragment$$MemberInjector from the scope passed in, which is used unchanged.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryDetailFragment$$Factory implements Factory<ServiceHistoryDetailFragment> {
  private MemberInjector<ServiceHistoryDetailFragment> memberInjector = new ServiceHistoryDetailFragment$$MemberInjector();

  @Override
  public ServiceHistoryDetailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceHistoryDetailFragment fragment = new ServiceHistoryDetailFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation flags return false, so Toothpick is told of no scope or singleton-in-scope
   * annotation for this fragment.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
