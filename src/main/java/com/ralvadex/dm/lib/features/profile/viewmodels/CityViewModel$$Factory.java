/*
 * Builds a CityViewModel for Toothpick by resolving its four constructor dependencies from the
 * scope it is given and passing them in the constructor's parameter order. Because there is no
 * scope annotation, each request builds a new instance instead of reusing a cached one.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class CityViewModel$$Factory implements Factory<CityViewModel> {
  @Override @SuppressWarnings("unchecked")
  public CityViewModel createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so every dependency must be bound in that
    // scope or one of its parents.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx param3 = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    com.ralvadex.dm.lib.features.access.NscIdProvider param4 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    return new CityViewModel(param1, param2, param3, param4);
  }

  /**
   * Returning false for both flags keeps the new instance unbound, so a second lookup produces a
   * second CityViewModel.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
