/*
 * Builds WeeklyDrivingEfficiencyViewModel instances for Toothpick by pulling each constructor
 * dependency out of the scope it is given and calling the injectable constructor. getTargetScope
 * returns that scope unchanged, so all seven lookups resolve against the caller's scope. The two
 * flag methods report that the class carries neither a scope annotation nor a singleton-in-scope
 * annotation.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class WeeklyDrivingEfficiencyViewModel$$Factory implements Factory<WeeklyDrivingEfficiencyViewModel> {
  @Override public WeeklyDrivingEfficiencyViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Each lookup is cast to its declared type. The arguments at the constructor call follow the
    // constructor's parameter order, so adding or reordering a parameter there means changing both
    // these lookups and that call.
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = (com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.commons.routing.MainRouter mainRouter = (com.ralvadex.dm.lib.commons.routing.MainRouter) targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    com.ralvadex.dm.lib.commons.analytics.Analytics analytics = (com.ralvadex.dm.lib.commons.analytics.Analytics) targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    com.ralvadex.dm.lib.commons.ui.ValuesFormatter valuesFormatter = (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) targetScope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    com.ralvadex.dm.lib.commons.repositories.UserConfigRepository userConfigRepository = (com.ralvadex.dm.lib.commons.repositories.UserConfigRepository) targetScope.getInstance(com.ralvadex.dm.lib.commons.repositories.UserConfigRepository.class);
    com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository telematicsRepository = (com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository) targetScope.getInstance(com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository.class);
    return new WeeklyDrivingEfficiencyViewModel(baseActivity, accessManager, mainRouter, analytics, valuesFormatter, userConfigRepository, telematicsRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false here and below tells Toothpick that the class is not tied to a particular
   * scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
