/*
 * Builds a ServicesViewModel for Toothpick by fetching seven dependencies from the given scope and
 * passing them to its constructor. No fields are injected after construction, and both flags
 * report no scope annotation, so the binding is unscoped and each call returns a new view model.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ServicesViewModel$$Factory implements Factory<ServicesViewModel> {
  @Override
  public ServicesViewModel createInstance(Scope scope) {
    // The caller's scope is used as is, so every lookup below resolves from it.
    scope = getTargetScope(scope);
    BaseActivity param1 = scope.getInstance(BaseActivity.class);
    AccessManager param2 = scope.getInstance(AccessManager.class);
    Analytics param3 = scope.getInstance(Analytics.class);
    MainRouter param4 = scope.getInstance(MainRouter.class);
    VanillaServicesRepository param5 = scope.getInstance(VanillaServicesRepository.class);
    ApplicationRepositoryRx param6 = scope.getInstance(ApplicationRepositoryRx.class);
    AppConfig param7 = scope.getInstance(AppConfig.class);
    // Arguments go in the constructor's parameter order, since Java matches them by position.
    ServicesViewModel servicesViewModel = new ServicesViewModel(param1, param2, param3, param4, param5, param6, param7);
    return servicesViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
