/*
 * Toothpick factory that builds a SearchRepositoryImpl by pulling its SearchApi and NscIdProvider
 * from the scope it is given.
 */
package com.ralvadex.dm.lib.features.search.repository;

import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.search.api.SearchApi;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchRepositoryImpl$$Factory implements Factory<SearchRepositoryImpl> {
  @Override
  public SearchRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchApi searchApi = targetScope.getInstance(SearchApi.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    return new SearchRepositoryImpl(searchApi, nscIdProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies come from the calling scope itself, as the target scope is returned unchanged.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Both flags being false mark the class as carrying no scope or singleton-in-scope annotation.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
