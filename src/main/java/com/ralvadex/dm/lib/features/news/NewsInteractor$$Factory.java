/*
 * Toothpick factory that builds a NewsInteractor by resolving its four constructor dependencies
 * from the scope it is given. It passes them in the constructor's order. createInstance constructs
 * a new interactor on every call, and the two false flags tell Toothpick the type is neither
 * scoped nor a per-scope singleton.
 */
package com.ralvadex.dm.lib.features.news;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.dealers.SearchInteractor;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NewsInteractor$$Factory implements Factory<NewsInteractor> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public NewsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The resolution order is free, but the constructor call must receive search, repository, id
    // provider and storage in exactly this sequence.
    SearchInteractor param1 = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.SearchInteractor.class);
    VanillaNewsRepositoryRx param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx.class);
    NscIdProvider param3 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    LocalInfoStorage param4 = targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class);
    NewsInteractor newsInteractor = new NewsInteractor(param1, param2, param3, param4);
    return newsInteractor;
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
