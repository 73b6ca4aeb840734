/*
 * Builds SelectDealerFragment instances for Toothpick. It constructs the fragment and runs its
 * member injector against the given scope, which getTargetScope returns unchanged.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for injecting instances of com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment
 */
@SuppressWarnings("ALL")
public final class SelectDealerFragment$$Factory implements Factory<SelectDealerFragment> {
  private MemberInjector<SelectDealerFragment> memberInjector = new SelectDealerFragment$$MemberInjector();

  @Override public SelectDealerFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectDealerFragment fragment = new SelectDealerFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * Neither scope flag is set, so each createInstance call returns a new fragment that is not
   * bound to any scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
