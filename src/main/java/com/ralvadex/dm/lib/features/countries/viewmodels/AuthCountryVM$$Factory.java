package com.ralvadex.dm.lib.features.countries.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory used to instantiate objects and inject dependencies into their members
 * as well as to provide instances according to a scoping annotation. One factory
 * is what one binding in a module is.
 */
@SuppressWarnings("unchecked")
public final class AuthCountryVM$$Factory implements Factory<AuthCountryVM> {

  /**
   * Resolves each constructor dependency from the given scope and returns a new view model on
   * every call.
   */
  @Override public AuthCountryVM createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity0 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager1 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.countries.data.CountriesRepository countriesRepository2 = targetScope.getInstance(com.ralvadex.dm.lib.features.countries.data.CountriesRepository.class);
    return new AuthCountryVM(baseActivity0, accessManager1, countriesRepository2);
  }

  /**
   * There is no scope annotation, so instances are not cached and each request builds a fresh
   * AuthCountryVM.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Dependencies come from the caller's scope unchanged rather than from a parent scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
