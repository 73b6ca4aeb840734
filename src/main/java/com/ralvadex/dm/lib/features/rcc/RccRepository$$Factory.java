/*
 * Toothpick factory for RccRepository that takes a KeyValueStorage and a Gson instance from the
 * given scope and passes them to the constructor. It creates a new repository on each
 * createInstance call without caching it as a singleton.
 */
package com.ralvadex.dm.lib.features.rcc;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RccRepository$$Factory implements Factory<RccRepository> {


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
    return scope;
  }

  @Override
  public RccRepository createInstance(Scope scope) {
    // The target scope is the caller's own scope, so both dependencies must be reachable from it.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage storage = (com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage) targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage.class);
    com.google.gson.Gson gson = (com.google.gson.Gson) targetScope.getInstance(com.google.gson.Gson.class);
    RccRepository rccRepository = new RccRepository(storage, gson);
    return rccRepository;
  }
}
