/*
 * Builds HistoryCardFragment instances for Toothpick. createInstance creates the fragment with its
 * no-argument constructor, then fills its injected fields through
 * HistoryCardFragment$$MemberInjector using the scope from getTargetScope. No scope annotation is
 * reported, so the scope passed in is used as is and every call returns a new fragment.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for creating instances of {@link com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment} */
@SuppressWarnings("unchecked")
public final class HistoryCardFragment$$Factory implements Factory<HistoryCardFragment> {
  private MemberInjector<HistoryCardFragment> memberInjector = new HistoryCardFragment$$MemberInjector();

  @Override public HistoryCardFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment historyCardFragment = new com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment();
    memberInjector.inject(historyCardFragment, targetScope);




    return historyCardFragment;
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
