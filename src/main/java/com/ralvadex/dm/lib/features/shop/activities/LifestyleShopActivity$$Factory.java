/*
 * Builds a LifestyleShopActivity for Toothpick. createInstance calls the no-argument constructor,
 * then passes the new object to the member injector, which fills its @Inject fields from the
 * scope. The scope is used as given, and both annotation checks return false, so no scope binding
 * is declared.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LifestyleShopActivity$$Factory implements Factory<LifestyleShopActivity> {
  private MemberInjector<LifestyleShopActivity> memberInjector = new LifestyleShopActivity$$MemberInjector();

  @Override public LifestyleShopActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LifestyleShopActivity lifestyleShopActivity = new LifestyleShopActivity();
    memberInjector.inject(lifestyleShopActivity, targetScope);
    return lifestyleShopActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
