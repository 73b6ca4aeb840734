/*
 * Creates an NscSelectViewModel for the Toothpick injector. It pulls the five constructor
 * dependencies (activity, access manager, analytics, router and dictionaries repository) from the
 * requested scope and passes them in constructor order. Both annotation flags are false and the
 * target scope is the one passed in. createInstance builds a new view model on every call instead
 * of keeping one.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc.list;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class NscSelectViewModel$$Factory implements Factory<NscSelectViewModel> {
  @Override public NscSelectViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    return new NscSelectViewModel(baseActivity, accessManager, analytics, router, vanillaDictionariesRepository);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
