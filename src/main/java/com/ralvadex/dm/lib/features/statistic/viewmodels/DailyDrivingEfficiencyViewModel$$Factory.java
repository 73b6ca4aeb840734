/*
 * Builds a DailyDrivingEfficiencyViewModel for the Toothpick injector. It pulls each of the eight
 * constructor arguments from the given scope, in the order the constructor takes them, and passes
 * them straight in. The scope it reads from is the one it is handed.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

import org.threeten.bp.LocalDate;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The scope must hold bindings for every type requested below, including a LocalDate, or
 * createInstance cannot build the view model.
 */
public final class DailyDrivingEfficiencyViewModel$$Factory implements Factory<DailyDrivingEfficiencyViewModel> {
  @Override public DailyDrivingEfficiencyViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    ValuesFormatter valuesFormatter = targetScope.getInstance(ValuesFormatter.class);
    UserConfigRepository userConfigRepository = targetScope.getInstance(UserConfigRepository.class);
    ConnectedVehicleTelematicsRepository telematicsRepository = targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    // An unqualified LocalDate is read from the scope, so whatever LocalDate is bound there
    // becomes the first day the screen shows.
    LocalDate startDate = targetScope.getInstance(LocalDate.class);
    return new DailyDrivingEfficiencyViewModel(baseActivity, accessManager, router, analytics, valuesFormatter, userConfigRepository, telematicsRepository, startDate);
  }

  /**
   * Uses the caller's scope unchanged rather than moving to a parent or annotated scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the factory reports no scope annotation and no singleton-in-scope
   * marking for this view model.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
