/*
 * Supplies MapViewModel instances to Toothpick: createInstance resolves the activity, access
 * manager, road-assistance interactor, router and local storage from the given scope and calls the
 * @Inject constructor with them. No scope or singleton-in-scope annotation is reported.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class MapViewModel$$Factory implements Factory<MapViewModel> {
  @Override
  public MapViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so lookups happen directly in the requesting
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
    // Argument order must track the constructor's parameters, so any change there has to be
    // mirrored here.
    return new MapViewModel(baseActivity, accessManager, roadSideAssistanceInteractor, mainRouter, localInfoStorage);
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
