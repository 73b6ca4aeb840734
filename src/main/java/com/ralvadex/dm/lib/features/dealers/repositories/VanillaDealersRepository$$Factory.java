/*
 * Builds a VanillaDealersRepository for Toothpick. createInstance resolves the
 * DealersRepositoryRx, DealersStorage and NscIdProvider from the target scope and passes them to
 * the constructor in that order.
 */
package com.ralvadex.dm.lib.features.dealers.repositories;

import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.ralvadex.dm.lib.features.access.NscIdProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory used by Toothpick to build instances of {@link VanillaDealersRepository}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VanillaDealersRepository$$Factory implements Factory<VanillaDealersRepository> {

  @Override
  public VanillaDealersRepository createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so all three dependencies come from
    // whatever that scope can provide.
    Scope targetScope = getTargetScope(scope);
    DealersRepositoryRx repository = targetScope.getInstance(DealersRepositoryRx.class);
    DealersStorage storage = targetScope.getInstance(DealersStorage.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    return new VanillaDealersRepository(repository, storage, nscIdProvider);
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
