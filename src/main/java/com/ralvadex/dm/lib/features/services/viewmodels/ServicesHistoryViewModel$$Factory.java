/*
 * Builds ServicesHistoryViewModel instances for the Toothpick injector by taking each of the six
 * constructor dependencies from a scope and passing them in constructor order. It resolves them in
 * the scope it is given, and it reports no scope or singleton annotation, so each call constructs
 * a new view model.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "CheckReturnValue"})
public final class ServicesHistoryViewModel$$Factory implements Factory<ServicesHistoryViewModel> {
  // Each getInstance call resolves from the scope that getTargetScope returns. The local variables
  // are passed in the same order as the six parameters of the ServicesHistoryViewModel
  // constructor.
  @Override public ServicesHistoryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ServiceHistoryInteractor historyInteractor = targetScope.getInstance(ServiceHistoryInteractor.class);
    VanillaServicesRepository servicesRepository = targetScope.getInstance(VanillaServicesRepository.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    return new ServicesHistoryViewModel(baseActivity, router, accessManager, historyInteractor, servicesRepository, userVehiclesRepository);
  }

  // Returning the given scope unchanged means dependencies are resolved in the scope the caller
  // asked for, not in a parent or named scope.
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
