/*
 * Creates SelectFavouriteDealerActivity instances for Toothpick: createInstance runs the
 * no-argument constructor and then has the member injector assign the @Inject fields from the
 * scope, which getTargetScope hands back as given.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SelectFavouriteDealerActivity$$Factory implements Factory<SelectFavouriteDealerActivity> {
  private MemberInjector<SelectFavouriteDealerActivity> memberInjector = new SelectFavouriteDealerActivity$$MemberInjector();

  @Override public SelectFavouriteDealerActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectFavouriteDealerActivity activity = new SelectFavouriteDealerActivity();
    memberInjector.inject(activity, targetScope);
    return activity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, meaning the class declares no scope and no singleton-in-scope binding.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
