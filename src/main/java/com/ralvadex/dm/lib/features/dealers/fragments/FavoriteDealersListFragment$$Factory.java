/*
 * Builds FavoriteDealersListFragment instances for Toothpick. createInstance constructs the
 * fragment with its no-argument constructor and then hands it to the member injector, which fills
 * its injected fields from the scope.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for injecting instances of com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment
 */
@SuppressWarnings("ALL")
public final class FavoriteDealersListFragment$$Factory implements Factory<FavoriteDealersListFragment> {
  private MemberInjector<FavoriteDealersListFragment> memberInjector = new FavoriteDealersListFragment$$MemberInjector();

  @Override public FavoriteDealersListFragment createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection runs against the caller's scope unchanged.
    Scope targetScope = getTargetScope(scope);
    FavoriteDealersListFragment fragment = new FavoriteDealersListFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * Both annotation flags are false, so the fragment is treated as unscoped and each
   * createInstance call builds a new one.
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
