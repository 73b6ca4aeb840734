package com.ralvadex.dm.lib.features.profile.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds an EditUserEmailViewModel for Toothpick by pulling the activity, access manager, user
 * repository and application repository from the given scope and passing them to the constructor
 * in that order. With no scope annotation, each call creates a fresh instance.
 */
public final class EditUserEmailViewModel$$Factory implements Factory<EditUserEmailViewModel> {
  @Override @SuppressWarnings("unchecked")
  public EditUserEmailViewModel createInstance(Scope scope) {
    // Dependencies are looked up in the same scope the caller supplied, because getTargetScope
    // does not redirect to another scope.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.melvitec.sdk.repo.user.UserRepositoryRx param3 = targetScope.getInstance(com.melvitec.sdk.repo.user.UserRepositoryRx.class);
    com.melvitec.sdk.repo.app.ApplicationRepositoryRx param4 = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    return new EditUserEmailViewModel(param1, param2, param3, param4);
  }

  /**
   * Both flags are false, so Toothpick does not cache the result and every injection gets a new
   * view model.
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
