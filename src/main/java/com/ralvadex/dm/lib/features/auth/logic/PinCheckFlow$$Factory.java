/*
 * Toothpick factory for PinCheckFlow. createInstance resolves its six dependencies from the given
 * scope and passes them to the constructor. No scope or singleton annotation is declared, so every
 * call builds a new flow with its own OTP token, tickets and VIN.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class PinCheckFlow$$Factory implements Factory<PinCheckFlow> {
  @Override
  @SuppressWarnings("unchecked")
  public PinCheckFlow createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthRepositoryRx authRepositoryRx = (AuthRepositoryRx) targetScope.getInstance(AuthRepositoryRx.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    UserRepositoryRx userRepository = (UserRepositoryRx) targetScope.getInstance(UserRepositoryRx.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepository = (VanillaDictionariesRepositoryRx) targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    LocalInfoStorage localInfoStorage = (LocalInfoStorage) targetScope.getInstance(LocalInfoStorage.class);
    NscIdProvider nscIdProvider = (NscIdProvider) targetScope.getInstance(NscIdProvider.class);
    // The argument order must match the constructor: auth repository, access manager, user
    // repository, dictionaries repository, local storage, then the company id provider.
    return new PinCheckFlow(authRepositoryRx, accessManager, userRepository, vanillaDictionariesRepository, localInfoStorage, nscIdProvider);
  }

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
    // The given scope is used as it is to resolve the dependencies.
    return (  scope );
  }
}
