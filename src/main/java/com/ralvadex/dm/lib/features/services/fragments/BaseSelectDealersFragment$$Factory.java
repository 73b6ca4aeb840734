/*
 * Builds BaseSelectDealersFragment instances for Toothpick. createInstance calls the no-argument
 * constructor and then has the member injector fill the map controller, formatter and dealer map
 * view model from the target scope.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for {@link com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment}. */
public final class BaseSelectDealersFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment> {
  /**
   * A single injector is created with the factory and shared by all createInstance calls.
   */
  private MemberInjector<com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment> memberInjector =
      new com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment$$MemberInjector();

  @Override
  public com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment createInstance(
      Scope scope) {
    // getTargetScope hands back the scope it receives, so injection resolves from the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment baseSelectDealersFragment =
        new com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment();
    memberInjector.inject(baseSelectDealersFragment, targetScope);
    return baseSelectDealersFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false: the fragment has no scope annotation and is not treated as a singleton
   * in any scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
