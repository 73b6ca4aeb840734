/*
 * A Toothpick factory that builds a ServiceHistoryPeriodSelectViewModel. It resolves the four
 * constructor dependencies from the scope it is given, then passes them in the constructor's
 * order. Both annotation flags return false, so Toothpick treats the view model as unscoped and
 * calls createInstance for each injection instead of caching one instance.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceHistoryPeriodSelectViewModel$$Factory implements Factory<ServiceHistoryPeriodSelectViewModel> {
  @Override
  public ServiceHistoryPeriodSelectViewModel createInstance(Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so every getInstance call below
    // resolves through the caller's scope and its parents.
    Scope scope1 = getTargetScope(scope);
    BaseActivity baseActivity = scope1.getInstance(BaseActivity.class);
    AccessManager accessManager = scope1.getInstance(AccessManager.class);
    MainRouter mainRouter = scope1.getInstance(MainRouter.class);
    ServiceHistoryInteractor serviceHistoryInteractor = scope1.getInstance(ServiceHistoryInteractor.class);
    return new ServiceHistoryPeriodSelectViewModel(baseActivity, accessManager, mainRouter, serviceHistoryInteractor);
  }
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
}
