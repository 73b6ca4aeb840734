/*
 * Creates MapListViewModel instances for Toothpick dependency injection: createInstance looks up
 * the activity, access manager, road-assistance interactor, router and local storage in the scope
 * it is handed and passes them to the @Inject constructor. The factory reports neither a scope
 * annotation nor a singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class MapListViewModel$$Factory implements Factory<MapListViewModel> {
  @Override
  public MapListViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency is resolved from the caller's own
    // scope.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope
        .getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope
        .getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    RoadSideAssistanceInteractor roadSideAssistanceInteractor = targetScope.getInstance(com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor.class);
    MainRouter mainRouter = targetScope
        .getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    LocalInfoStorage localInfoStorage = targetScope
        .getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class);
    // Arguments follow the constructor's parameter order, so a changed constructor signature needs
    // this call changed to match.
    return new MapListViewModel(baseActivity, accessManager, roadSideAssistanceInteractor, mainRouter, localInfoStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
