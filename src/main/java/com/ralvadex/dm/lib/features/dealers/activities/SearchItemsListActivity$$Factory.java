/*
 * Creates SearchItemsListActivity instances for Toothpick: createInstance calls the no-argument
 * constructor, then lets the member injector set the @Inject fields from the scope, which
 * getTargetScope passes back unchanged.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SearchItemsListActivity$$Factory implements Factory<SearchItemsListActivity> {
  private MemberInjector<SearchItemsListActivity> memberInjector = new SearchItemsListActivity$$MemberInjector();

  @Override public SearchItemsListActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchItemsListActivity activity = new SearchItemsListActivity();
    memberInjector.inject(activity, targetScope);
    return activity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so no scope or singleton-in-scope binding is declared for this class.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
