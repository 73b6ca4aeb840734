/*
 * Builds HistoryPeriodSelectFragment instances for Toothpick: createInstance makes the fragment
 * with its no-argument constructor, then fills its injected fields through the paired member
 * injector. The scope passed in is used directly, since neither a scope annotation nor a singleton
 * annotation is reported.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HistoryPeriodSelectFragment$$Factory implements Factory<HistoryPeriodSelectFragment> {
  private MemberInjector<HistoryPeriodSelectFragment> memberInjector = new HistoryPeriodSelectFragment$$MemberInjector();

  @Override public HistoryPeriodSelectFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HistoryPeriodSelectFragment fragment = new HistoryPeriodSelectFragment();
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
