/*
 * Builds a NewsFilterViewModel for Toothpick by resolving the activity, access manager, news
 * repository and local storage from the scope it is given and passing them to the constructor in
 * that order.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsFilterViewModel$$Factory implements Factory<NewsFilterViewModel> {
  @Override public NewsFilterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity appComponentActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaNewsRepositoryRx newsRepository = targetScope.getInstance(VanillaNewsRepositoryRx.class);
    LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
    NewsFilterViewModel newsFilterViewModel = new NewsFilterViewModel(appComponentActivity, accessManager, newsRepository, localInfoStorage);
    return newsFilterViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation flags are false, and createInstance builds a new view model each time it is
   * called.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
