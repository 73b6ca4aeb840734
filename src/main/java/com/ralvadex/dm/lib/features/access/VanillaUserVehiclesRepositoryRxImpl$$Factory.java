/*
 * Toothpick factory for VanillaUserVehiclesRepositoryRxImpl: it asks the given scope for the SDK
 * UserVehiclesRepositoryRx and for LocalInfoStorage, and passes both to the constructor. Since it
 * reports no scope annotation and no singleton, createInstance builds a new object on every call.
 */
package com.ralvadex.dm.lib.features.access;

import toothpick.Factory;
import toothpick.Scope;

public final class VanillaUserVehiclesRepositoryRxImpl$$Factory implements Factory<com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl vanillaUserVehiclesRepositoryRxImpl =
      new com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl(targetScope.getInstance(com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx.class),
      targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class));
    return vanillaUserVehiclesRepositoryRxImpl;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Dependencies are resolved in the very scope that was passed in.
    Scope targetScope = rootScope;
    return targetScope;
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
