/*
 * Toothpick factory that builds a HistoryStorageImpl from the LocalInfoStorage found in the
 * requesting scope. It declares no scope binding of its own.
 */
package com.ralvadex.dm.lib.features.telematics.repositories;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryStorageImpl$$Factory implements Factory<HistoryStorageImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public HistoryStorageImpl createInstance(Scope scope) {
    // getTargetScope returns the scope passed in, so LocalInfoStorage must be resolvable there.
    LocalInfoStorage localInfoStorage = (LocalInfoStorage) getTargetScope(scope).getInstance(LocalInfoStorage.class);
    return new HistoryStorageImpl(localInfoStorage);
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
