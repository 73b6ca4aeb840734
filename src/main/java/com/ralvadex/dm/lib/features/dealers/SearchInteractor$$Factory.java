/*
 * Toothpick factory that builds SearchInteractor in whatever scope it is asked for, resolving its
 * SearchRepository from that same scope. Both annotation flags are false and each createInstance
 * call constructs a new interactor.
 */
package com.ralvadex.dm.lib.features.dealers;

import com.ralvadex.dm.lib.features.search.repository.SearchRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SearchInteractor$$Factory implements Factory<com.ralvadex.dm.lib.features.dealers.SearchInteractor> {
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public com.ralvadex.dm.lib.features.dealers.SearchInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The target scope is the given scope unchanged, so the repository must be bound there or in a
    // scope it can reach.
    SearchRepository searchRepository = targetScope.getInstance(SearchRepository.class);
    return new com.ralvadex.dm.lib.features.dealers.SearchInteractor(searchRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
