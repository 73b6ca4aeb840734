/*
 * Builds HistoryFragment instances for Toothpick: createInstance makes the fragment with its
 * no-argument constructor, then fills its injected fields through the paired member injector. The
 * caller's scope is used unchanged because both annotation checks return false.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HistoryFragment$$Factory implements Factory<HistoryFragment> {
  private MemberInjector<HistoryFragment> memberInjector = new HistoryFragment$$MemberInjector();

  @Override public HistoryFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HistoryFragment fragment = new HistoryFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
