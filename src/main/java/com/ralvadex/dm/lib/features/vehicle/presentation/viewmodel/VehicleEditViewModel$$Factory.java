/*
 * Toothpick factory that builds VehicleEditViewModel. createInstance pulls the eight constructor
 * dependencies from the given scope and passes them to the package-private constructor in the same
 * order. No scope or singleton flag is set, so each call builds a new view model.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class VehicleEditViewModel$$Factory implements Factory<VehicleEditViewModel> {

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public VehicleEditViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VehicleEditInteractor param1 = (targetScope.getInstance(VehicleEditInteractor.class));
    VehicleEditWizard param2 = (targetScope.getInstance(VehicleEditWizard.class));
    AttachFilesViewModel param3 = (targetScope.getInstance(AttachFilesViewModel.class));
    ValuesConverter param4 = (targetScope.getInstance(ValuesConverter.class));
    ValuesFormatter param5 = (targetScope.getInstance(ValuesFormatter.class));
    ResourcesProvider param6 = (targetScope.getInstance(ResourcesProvider.class));
    ApplicationRepositoryRx param7 = (targetScope.getInstance(ApplicationRepositoryRx.class));
    NscIdProvider param8 = (targetScope.getInstance(NscIdProvider.class));
    // Arguments must stay in the constructor's parameter order, because each one is matched by
    // position and not by type.
    return new VehicleEditViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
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
