/*
 * Creates DealersOnMapNewActivity instances for Toothpick: createInstance calls the no-argument
 * constructor and then fills the injected fields from the scope it was given, unchanged. Both
 * annotation flags report false, so the activity is not tied to a scope or kept as a singleton.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersOnMapNewActivity$$Factory implements Factory<DealersOnMapNewActivity> {
  /**
   * One injector instance is reused for every activity this factory creates.
   */
  private MemberInjector<DealersOnMapNewActivity> memberInjector =
      new com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapNewActivity$$MemberInjector();

  @Override public DealersOnMapNewActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DealersOnMapNewActivity dealersOnMapNewActivity = new DealersOnMapNewActivity();
    memberInjector.inject(dealersOnMapNewActivity, targetScope);
    return dealersOnMapNewActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
