/*
 * Builds AuthRepoImpl for Toothpick from the AuthRepositoryRx in the requesting scope. Each
 * createInstance call builds a new instance, and the scope is not changed.
 */
package com.ralvadex.dm.lib.features.auth.data;

import com.melvitec.sdk.repo.auth.AuthRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthRepoImpl$$Factory implements Factory<AuthRepoImpl> {
  @Override
  public AuthRepoImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookup happens in the caller's scope because getTargetScope returns its input.
    AuthRepositoryRx param1 = scope.getInstance(AuthRepositoryRx.class);
    AuthRepoImpl authRepoImpl = new AuthRepoImpl(param1);
    return authRepoImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
