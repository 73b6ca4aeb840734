/*
 * Toothpick factory for PinChangeFlow. createInstance resolves the auth repository and the local
 * info storage from the given scope and builds a new flow on each call, so the PIN auth response
 * held by one flow is never shared.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class PinChangeFlow$$Factory implements Factory<PinChangeFlow> {
  @Override
  @SuppressWarnings("unchecked")
  public PinChangeFlow createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthRepositoryRx authRepository = (AuthRepositoryRx) targetScope.getInstance(AuthRepositoryRx.class);
    LocalInfoStorage localInfoStorage = (LocalInfoStorage) targetScope.getInstance(LocalInfoStorage.class);
    return new PinChangeFlow(authRepository, localInfoStorage);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // There is no scope or singleton annotation, so each injection gets its own instance.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (  scope );
  }
}
