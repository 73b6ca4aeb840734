/*
 * Builds a SelectCountryActivity for Toothpick by calling its no-argument constructor and passing
 * the new object to SelectCountryActivity$$MemberInjector in the given scope. The flags return
 * false, so each request yields a fresh activity, not one cached in a scope.
 */
package com.ralvadex.dm.lib.features.countries.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectCountryActivity$$Factory implements Factory<SelectCountryActivity> {
  private MemberInjector<SelectCountryActivity> memberInjector = new SelectCountryActivity$$MemberInjector();

  @Override public SelectCountryActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectCountryActivity selectCountryActivity = new SelectCountryActivity();
    // Fields are injected here, so router and vm are filled before the instance is returned.
    memberInjector.inject(selectCountryActivity, targetScope);
    return selectCountryActivity;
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
