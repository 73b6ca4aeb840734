/*
 * Builds an NscViewModel for Toothpick by resolving each constructor dependency from the scope and
 * passing them in the constructor's order. The target scope is the given scope and no scope
 * annotation is reported, so each call builds a new view model, and each new view model logs its
 * analytics event and requests the company list again.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class NscViewModel$$Factory implements Factory<NscViewModel> {
  @Override public NscViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Each of these types must be resolvable from the scope. They are fetched in argument order
    // before the constructor runs.
    BaseActivity baseActivity = scope.getInstance(BaseActivity.class);
    AccessManager accessManager = scope.getInstance(AccessManager.class);
    Analytics analytics = scope.getInstance(Analytics.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = scope.getInstance(VanillaDictionariesRepositoryRx.class);
    MainRouter router = scope.getInstance(MainRouter.class);
    NscConsumer nscConsumer = scope.getInstance(NscConsumer.class);
    return new NscViewModel(baseActivity, accessManager, analytics, dictionariesRepository, router, nscConsumer);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
