/*
 * Creates DealersSearchActivity instances for Toothpick: createInstance calls the no-argument
 * constructor and then fills the injected fields from the scope it was given, unchanged. Both
 * annotation flags report false, so the activity is not tied to a scope or kept as a singleton.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersSearchActivity$$Factory implements Factory<DealersSearchActivity> {
  /**
   * One injector instance is reused for every activity this factory creates.
   */
  private MemberInjector<DealersSearchActivity> memberInjector =
      new com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity$$MemberInjector();

  @Override public DealersSearchActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DealersSearchActivity dealersSearchActivity = new DealersSearchActivity();
    memberInjector.inject(dealersSearchActivity, targetScope);
    return dealersSearchActivity;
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
