/*
 * Toothpick factory that builds a ConnectingWithDeviceViewModel. It fetches each of the five
 * constructor dependencies from the scope and passes them in constructor order.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;

import toothpick.Factory;
import toothpick.Scope;

public final class ConnectingWithDeviceViewModel$$Factory implements Factory<ConnectingWithDeviceViewModel> {

  @Override
  public ConnectingWithDeviceViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, so dependencies come from wherever injection was
    // requested.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    ApiRemoto apiRemoto = targetScope.getInstance(ApiRemoto.class);
    return new ConnectingWithDeviceViewModel(baseActivity, accessManager, router, userVehiclesRepository, apiRemoto);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation flags report false, so Toothpick treats the view model as unscoped and not as
   * a scoped singleton.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
