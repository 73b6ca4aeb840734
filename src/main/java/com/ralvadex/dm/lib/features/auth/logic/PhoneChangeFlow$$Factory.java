package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory. It resolves both repositories and the local storage from the given scope and builds a new
 * PhoneChangeFlow per call, so phone and otpToken are never shared.
 */
public final class PhoneChangeFlow$$Factory implements Factory<PhoneChangeFlow> {
  @Override
  @SuppressWarnings("unchecked")
  public PhoneChangeFlow createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthRepositoryRx authRepositoryRx = (AuthRepositoryRx) targetScope.getInstance(AuthRepositoryRx.class);
    UserRepositoryRx userRepository = (UserRepositoryRx) targetScope.getInstance(UserRepositoryRx.class);
    LocalInfoStorage localInfoStorage = (LocalInfoStorage) targetScope.getInstance(LocalInfoStorage.class);
    return new PhoneChangeFlow(authRepositoryRx, userRepository, localInfoStorage);
  }

  /**
   * Neither scoped nor a singleton, so Toothpick caches no instance.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (  scope );
  }
}
