/*
 * Builds a DashboardViewModel for Toothpick. createInstance looks up the seven constructor
 * dependencies in the scope it is given and calls the constructor. It then passes the new object
 * to the member injector, which fills the remaining injected fields from the same scope.
 * getTargetScope returns its argument unchanged, and both annotation flags report false, so the
 * factory declares no scope binding and no singleton.
 */
package com.ralvadex.dm.lib.features.dashboard;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.dashboard.DashboardViewModel> {
  private MemberInjector<com.ralvadex.dm.lib.features.dashboard.DashboardViewModel> memberInjector = new com.ralvadex.dm.lib.features.dashboard.DashboardViewModel$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.dashboard.DashboardViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, targetScope and parentScope are the same
    // object, and every dependency below comes from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope;
    com.ralvadex.dm.lib.features.dashboard.DashboardViewModel dashboardViewModel = new com.ralvadex.dm.lib.features.dashboard.DashboardViewModel(
        (com.ralvadex.dm.lib.commons.activities.BaseActivity) parentScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class), (com.ralvadex.dm.lib.features.access.AccessManager) parentScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class), (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) parentScope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class), (com.ralvadex.dm.lib.appconfig.model.AppConfig) parentScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class), (com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository) parentScope.getInstance(com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository.class), (com.ralvadex.dm.lib.commons.sys.LocalInfoStorage) parentScope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class), (com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx) parentScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class));
    // Field injection runs only after the constructor returns. geocodingApi, wizard, router and
    // analytics are therefore still null inside the constructor, so the constructor must not use
    // them.
    memberInjector.inject(dashboardViewModel, targetScope);
    return dashboardViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
