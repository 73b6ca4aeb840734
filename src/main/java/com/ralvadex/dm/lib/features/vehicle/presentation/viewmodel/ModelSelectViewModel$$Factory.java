/*
 * Toothpick factory for ModelSelectViewModel, built the same way as the brand factory.
 * createInstance resolves the target scope, looks up the wizard and the interactor there, and
 * passes them to the constructor in that order. With no scope annotations reported, each request
 * yields a new view model.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes", "ParameterCanBeLocal"})
public final class ModelSelectViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel> {

  @Override
  public com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so lookups happen wherever the request was
    // made.
    Scope parentScope = getTargetScope(scope);
    VehicleEditWizard vehicleEditWizard = parentScope.getInstance(VehicleEditWizard.class);
    VehicleEditInteractor vehicleEditInteractor = parentScope.getInstance(VehicleEditInteractor.class);
    return new com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel(vehicleEditWizard, vehicleEditInteractor
    );
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  // False means Toothpick does not keep this view model as a singleton.
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
