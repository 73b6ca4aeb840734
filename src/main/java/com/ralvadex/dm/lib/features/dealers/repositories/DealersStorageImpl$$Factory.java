/*
 * Builds a DealersStorageImpl for Toothpick by looking up its one dependency, LocalInfoStorage, in
 * the scope passed in and calling the constructor.
 */
package com.ralvadex.dm.lib.features.dealers.repositories;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory used by Toothpick to build instances of {@link DealersStorageImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealersStorageImpl$$Factory implements Factory<DealersStorageImpl> {

  @Override
  public DealersStorageImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
    return new DealersStorageImpl(localInfoStorage);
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
