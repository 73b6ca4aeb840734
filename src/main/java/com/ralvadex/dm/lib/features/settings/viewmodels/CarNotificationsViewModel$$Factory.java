/*
 * Builds a CarNotificationsViewModel from a Toothpick scope in two phases. createInstance first
 * resolves the seven constructor dependencies from the scope and calls the constructor. It then
 * passes the new object to the member injector so its injected fields are filled. getTargetScope
 * hands back the scope it is given, so every lookup uses the caller's scope, and both annotation
 * checks report false.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarNotificationsViewModel$$Factory implements Factory<CarNotificationsViewModel> {
  /**
   * Fills the fields that are injected after construction, which for this view model is
   * valuesFormatter.
   */
  private MemberInjector<CarNotificationsViewModel> memberInjector = new CarNotificationsViewModel$$MemberInjector();

  @Override public CarNotificationsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ConnectedVehicleTelematicsRepository telematicsRepository = targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    ApiRemoto apiRemoto = targetScope.getInstance(ApiRemoto.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    CarNotificationsViewModel carNotificationsViewModel = new CarNotificationsViewModel(baseActivity, accessManager, telematicsRepository, userVehiclesRepository, apiRemoto, mainRouter, analytics);
    // Must run after the constructor, so injected fields such as valuesFormatter are still null
    // while the constructor runs.
    memberInjector.inject(carNotificationsViewModel, targetScope);
    return carNotificationsViewModel;
  }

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
