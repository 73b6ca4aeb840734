/*
 * Toothpick factory for DeleteUserFlow. createInstance takes the auth repository and the local
 * info storage from the given scope and passes them to the constructor, so each call builds a new
 * flow.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteUserFlow$$Factory implements Factory<DeleteUserFlow> {
  @Override
  @SuppressWarnings("unchecked")
  public DeleteUserFlow createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthRepositoryRx authRepository = (AuthRepositoryRx) targetScope.getInstance(AuthRepositoryRx.class);
    LocalInfoStorage localInfoStorage = (LocalInfoStorage) targetScope.getInstance(LocalInfoStorage.class);
    return new DeleteUserFlow(authRepository, localInfoStorage);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // This returns false, as does hasScopeAnnotation, so Toothpick neither binds the flow to one
    // scope nor keeps it as a singleton.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (  scope );
  }
}
