/*
 * Builds an IsOnlineManager for the Toothpick dependency-injection library by taking its three
 * collaborators from the scope it is asked from.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class IsOnlineManager$$Factory implements Factory<IsOnlineManager> {
  @Override
  public IsOnlineManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the constructor's order: access manager, session manager, then user
    // repository.
    return new IsOnlineManager(targetScope.getInstance(AccessManager.class), targetScope.getInstance(SessionManager.class), targetScope.getInstance(UserRepositoryRx.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Both flags are false, so Toothpick treats the manager as unscoped and does not keep one
    // instance per scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
