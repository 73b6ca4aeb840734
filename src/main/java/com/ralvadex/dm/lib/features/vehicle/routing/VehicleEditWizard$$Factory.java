/*
 * Toothpick factory for VehicleEditWizard. It resolves the edit interactor and main router from
 * the given scope and passes them to the public constructor. No scope or singleton flag is set, so
 * each call builds a new wizard.
 */
package com.ralvadex.dm.lib.features.vehicle.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class VehicleEditWizard$$Factory implements Factory<VehicleEditWizard> {

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public VehicleEditWizard createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VehicleEditInteractor param1 = (targetScope.getInstance(VehicleEditInteractor.class));
    MainRouter param2 = (targetScope.getInstance(MainRouter.class));
    return new VehicleEditWizard(param1, param2);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
