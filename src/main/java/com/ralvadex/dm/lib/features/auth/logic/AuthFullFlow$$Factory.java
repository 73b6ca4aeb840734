/*
 * Creates AuthFullFlow for Toothpick by fetching its nine constructor dependencies from the scope
 * and passing them to the injectable constructor in parameter order. The target scope is the one
 * passed in because the class has no scope annotation. Nothing here caches the result, and
 * createInstance builds a new flow on every call.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for AuthFullFlow */
 @SuppressWarnings({ "unchecked", "rawtypes" }) 
public final class AuthFullFlow$$Factory implements Factory<AuthFullFlow> {
  @Override
  public AuthFullFlow createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.analytics.Analytics analytics = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    com.ralvadex.dm.lib.features.auth.data.AuthRepo authRepo = targetScope.getInstance(com.ralvadex.dm.lib.features.auth.data.AuthRepo.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.melvitec.sdk.repo.app.ApplicationRepositoryRx appRepository = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    com.melvitec.sdk.repo.auth.AuthRepositoryRx authRepositoryRx = targetScope.getInstance(com.melvitec.sdk.repo.auth.AuthRepositoryRx.class);
    com.ralvadex.dm.lib.commons.sys.SessionManager sessionManager = targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.SessionManager.class);
    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx vanillaDictionariesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    com.ralvadex.dm.lib.commons.sys.LocalInfoStorage localInfoStorage = targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class);
    com.melvitec.sdk.repo.user.UserRepositoryRx userRepositoryRx = targetScope.getInstance(com.melvitec.sdk.repo.user.UserRepositoryRx.class);
    // If AuthFullFlow's constructor gains or loses a parameter, this call and the lookups above
    // must change with it, in the same positions.
    return new AuthFullFlow(analytics, authRepo, accessManager, appRepository, authRepositoryRx, sessionManager, vanillaDictionariesRepository, localInfoStorage, userRepositoryRx);
  }

  // False tells Toothpick not to keep the created flow as the scope's singleton.
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
