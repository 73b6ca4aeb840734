/*
 * Creates FavoriteDealersActivity instances for Toothpick: createInstance builds the activity with
 * its no-argument constructor, then has the member injector fill its @Inject fields from the
 * scope, which getTargetScope returns unchanged.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FavoriteDealersActivity$$Factory implements Factory<FavoriteDealersActivity> {
  private MemberInjector<FavoriteDealersActivity> memberInjector = new FavoriteDealersActivity$$MemberInjector();

  @Override public FavoriteDealersActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FavoriteDealersActivity activity = new FavoriteDealersActivity();
    memberInjector.inject(activity, targetScope);
    return activity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the class declares neither a scope nor a singleton-in-scope binding.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
