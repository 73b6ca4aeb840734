/*
 * Builds SelectBrandFragment instances for Toothpick: createInstance calls the no-argument
 * constructor, then passes the new fragment to the paired member injector so its @Inject fields
 * are filled from the scope before it is returned.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory class for {@link com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment} */
@SuppressWarnings("unchecked")
public final class SelectBrandFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment> {
  private MemberInjector<com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment> memberInjector = new com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment$$MemberInjector();

  public SelectBrandFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment selectBrandFragment = new com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment();
    memberInjector.inject(selectBrandFragment, scope);
    return selectBrandFragment;
  }

  /**
   * Both flags are false, so the factory is tied to no scope and keeps no singleton, and
   * getTargetScope hands back the caller's scope unchanged.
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
