/*
 * Builds HistoryFilterFragment instances for Toothpick. createInstance creates the fragment with
 * its no-argument constructor and injects it through HistoryFilterFragment$$MemberInjector in the
 * scope returned by getTargetScope, which is the caller's scope unchanged. The factory reports no
 * scope annotations, so every call yields a fresh fragment.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for creating instances of {@link com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment} */
@SuppressWarnings("unchecked")
public final class HistoryFilterFragment$$Factory implements Factory<HistoryFilterFragment> {
  private MemberInjector<HistoryFilterFragment> memberInjector = new HistoryFilterFragment$$MemberInjector();

  @Override public HistoryFilterFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment historyFilterFragment = new com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment();
    memberInjector.inject(historyFilterFragment, targetScope);




    return historyFilterFragment;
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
