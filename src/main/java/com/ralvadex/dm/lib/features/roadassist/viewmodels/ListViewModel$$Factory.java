/*
 * Builds a ListViewModel for Toothpick from five dependencies found in the given scope: the
 * activity, access manager, road-side-assistance interactor, main router and local info storage.
 * The factory reports no scope or singleton annotation, so each call creates a new view model.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ListViewModel$$Factory implements Factory<ListViewModel> {
  @Override
  public ListViewModel createInstance(Scope scope) {
    // The target scope is the one passed in, so lookups depend on what that scope, or a scope it
    // inherits from, has bound.
    scope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) scope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) scope.getInstance(AccessManager.class);
    RoadSideAssistanceInteractor roadSideAssistanceInteractor = (RoadSideAssistanceInteractor) scope.getInstance(RoadSideAssistanceInteractor.class);
    MainRouter mainRouter = (MainRouter) scope.getInstance(MainRouter.class);
    LocalInfoStorage localInfoStorage = (LocalInfoStorage) scope.getInstance(LocalInfoStorage.class);
    // Arguments are passed in the constructor's declared order; the dependency order matters
    // because the constructor takes them positionally.
    return new ListViewModel(baseActivity, accessManager, roadSideAssistanceInteractor, mainRouter, localInfoStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope annotation and no singleton flag, Toothpick does not reuse one ListViewModel
    // across requests.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
