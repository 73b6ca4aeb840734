/*
 * Toothpick factory that builds a DealersOnMapActivity with its no-argument constructor, then
 * fills its @Inject fields through the member injector, using the scope it is given unchanged.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersOnMapActivity$$Factory implements Factory<DealersOnMapActivity> {
  private MemberInjector<DealersOnMapActivity> memberInjector = new DealersOnMapActivity$$MemberInjector();

  @Override public DealersOnMapActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DealersOnMapActivity dealersOnMapActivity = new DealersOnMapActivity();
    memberInjector.inject(dealersOnMapActivity, targetScope);
    return dealersOnMapActivity;
  }

  /**
   * Both flags are false, so the activity is neither scope-bound nor a singleton and each call
   * creates a new instance.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
