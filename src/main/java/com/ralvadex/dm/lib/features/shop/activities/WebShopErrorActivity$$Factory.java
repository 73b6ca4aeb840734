/*
 * Builds a WebShopErrorActivity for Toothpick. createInstance calls the no-argument constructor,
 * then passes the new object to the member injector, which fills its @Inject fields from the
 * scope. The scope is used as given, and both annotation checks return false, so no scope binding
 * is declared.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class WebShopErrorActivity$$Factory implements Factory<WebShopErrorActivity> {
  private MemberInjector<WebShopErrorActivity> memberInjector = new WebShopErrorActivity$$MemberInjector();

  @Override public WebShopErrorActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebShopErrorActivity webShopErrorActivity = new WebShopErrorActivity();
    memberInjector.inject(webShopErrorActivity, targetScope);
    return webShopErrorActivity;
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
