/*
 * Toothpick factory that creates SparePartsActivity with its no-argument constructor and fills its
 * injected fields through the member injector. It returns the caller's scope unchanged and reports
 * no scope or singleton annotation, so injection uses whatever scope the caller supplies.
 */
package com.ralvadex.dm.lib.features.spareparts.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsActivity$$Factory implements Factory<SparePartsActivity> {
  private MemberInjector<SparePartsActivity> memberInjector = new com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity$$MemberInjector();

  @Override
  public SparePartsActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SparePartsActivity sparePartsActivity = new SparePartsActivity();
    memberInjector.inject(sparePartsActivity, targetScope);
    return sparePartsActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
