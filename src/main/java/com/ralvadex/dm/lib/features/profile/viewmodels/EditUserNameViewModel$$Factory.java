package com.ralvadex.dm.lib.features.profile.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds an EditUserNameViewModel for Toothpick by resolving the activity, access manager and user
 * repository from the supplied scope and handing them to the constructor. Each call yields a new,
 * unscoped instance.
 */
public final class EditUserNameViewModel$$Factory implements Factory<EditUserNameViewModel> {
  @Override @SuppressWarnings("unchecked")
  public EditUserNameViewModel createInstance(Scope scope) {
    // No scope redirection happens, so the caller's scope must be able to supply all three
    // dependencies.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.melvitec.sdk.repo.user.UserRepositoryRx param3 = targetScope.getInstance(com.melvitec.sdk.repo.user.UserRepositoryRx.class);
    return new EditUserNameViewModel(param1, param2, param3);
  }

  /**
   * False flags mean Toothpick keeps no singleton, and every lookup constructs again.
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
